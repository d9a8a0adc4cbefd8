package com.dalvoro.frameworkxt.android.prefs.text;

/**
 * 格式解析类
 *
 * @param <T> 解析类型
 */
public interface Parser<T> {
    /**
     * 解析值
     */
    T parseValue(String text);
}
