package com.dalvoro.frameworkxt.serializer.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记实体中与 JSON 键对应的字段
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JSONField {

    /**
     * JSON 键名，与 name() 同义
     */
    String value() default "";

    /**
     * JSON 键名，优先于 value()
     */
    String name() default "";

    /**
     * 值类型：2 长整型 (Long)，5 整型 (Integer)，其余为字符串 (String)
     */
    int type() default 0;
}
