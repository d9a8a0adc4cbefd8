package com.dalvoro.frameworkxt.android.prefs.text;

/**
 * 格式化工具类
 *
 * @param <T> 格式化类型
 */
public interface Formatter<T> {
    /**
     * 格式化值
     */
    String formatValue(T value);
}
