/*
 * Maps enum constants to their names and back, keeping one shared mapper per enum class in a
 * static cache that of fills on first request and reuses afterwards.
 */
package com.dalvoro.frameworkxt.android.prefs.text;

import java.util.HashMap;
import java.util.Map;

/**
 * 枚举类型的格式化工具
 */
public class EnumMapper<T extends Enum> implements Mapper<T> {
    
    private final static Map<Class<? extends Enum>, Mapper<?>> cachedMappers = new HashMap<>();

    private final Class<T> enumClass;

    private EnumMapper(Class<T> enumClass) {
        this.enumClass = enumClass;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Enum> Mapper<T> of(Class<T> enumClass) {
        Mapper<T> mapper = (Mapper<T>) cachedMappers.get(enumClass);
        if (mapper == null) {
            mapper = new EnumMapper<>(enumClass);
            cachedMappers.put(enumClass, mapper);
        }
        return mapper;
    }

    @Override
    public String formatValue(T value) {
        return value == null ? null : value.name();
    }

    @Override
    public T parseValue(String text) {
        // Text naming no constant makes Enum.valueOf throw IllegalArgumentException; null passes
        // through as null in both directions.
        return text == null ? null : (T) Enum.valueOf(enumClass, text);
    }
}
