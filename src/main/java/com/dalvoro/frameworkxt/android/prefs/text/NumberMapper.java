/*
 * Hands out number-to-text mappers by delegating to NumberConverter.of; the private constructor
 * blocks instances.
 */
package com.dalvoro.frameworkxt.android.prefs.text;

import unnamed.NumberConverter;

/**
 * 数字的格式化工具：Integer、Float、Long 和 Double 与文本互相转换
 */
public final class NumberMapper {

    private NumberMapper() {
    }

    public static <N extends Number> Mapper<N> of(Class<N> clazz) {
        return NumberConverter.of(clazz);
    }
}
