/*
 * Fills a new instance of an annotated entity class from a JSONObject, using reflection over the
 * class's own @JSONField fields. The JSON key comes from name, then value, then the field name.
 * The annotation's type picks getLong, getInt or getString. Failures are reported as
 * JSONSerializingException carrying a numeric code.
 */
package com.dalvoro.frameworkxt.serializer.json;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;

/**
 * 把 JSONObject 映射到带 @JSONEntity 注解的实体的 @JSONField 字段上
 */
public class JSONSerializer {

    /**
     * 反序列化：以 clazz 的无参构造创建实例，逐个填入 JSON 中存在且非 null 的字段，缺少的键保持字段原值。
     *
     * @param json  JSON 对象
     * @param clazz 实体类型，须带 @JSONEntity 注解
     * @return 实体实例
     * @throws JSONSerializingException 1 非实体类型，2 无法创建实例，3 值与字段类型不符
     */
    public Object deSerialize(JSONObject json, Class<?> clazz) throws JSONSerializingException {
        if (!clazz.isAnnotationPresent(JSONEntity.class)) {
            throw new JSONSerializingException(1);
        }
        Object entity;
        try {
            entity = clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new JSONSerializingException(2, e);
        }
        // getDeclaredFields skips inherited fields, so superclass fields are never filled.
        for (Field field : clazz.getDeclaredFields()) {
            JSONField jsonField = field.getAnnotation(JSONField.class);
            if (jsonField == null) {
                continue;
            }
            // For example, @JSONField(name = "status", type = 5) reads key status, and a bare
            // @JSONField on a field named foo reads key foo.
            String key = jsonField.name().length() > 0 ? jsonField.name()
                    : jsonField.value().length() > 0 ? jsonField.value() : field.getName();
            // isNull is true both for a missing key and for an explicit JSON null, so either case
            // leaves the field at its initial value.
            if (json.isNull(key)) {
                continue;
            }
            try {
                Object value;
                if (jsonField.type() == 2) {
                    value = json.getLong(key);
                } else if (jsonField.type() == 5) {
                    // getInt coerces numeric strings, so "3" fills the field with 3; a non-numeric
                    // string throws JSONException and is reported as code 3.
                    value = json.getInt(key);
                } else {
                    // getString also accepts numbers as text, so {"amount": 3} sets amount to "3".
                    value = json.getString(key);
                }
                // Required for private fields such as those of PayOrder.
                field.setAccessible(true);
                // The boxed value is unwrapped for primitive fields; a value that cannot be
                // assigned to the field's type raises IllegalArgumentException, reported as code
                // 3.
                field.set(entity, value);
            } catch (JSONException | IllegalAccessException | IllegalArgumentException e) {
                throw new JSONSerializingException(3, e);
            }
        }
        return entity;
    }
}
