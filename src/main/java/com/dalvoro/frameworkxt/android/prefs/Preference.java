/*
 * Declares the contract for one typed setting: its key and default, reads with or without errors,
 * writes of a value or of the default, a check for whether it is set, and a conditional write of
 * the default that reports success.
 */
package com.dalvoro.frameworkxt.android.prefs;

import android.content.SharedPreferences;

/**
 * 偏好设置
 */
public interface Preference<T> {
    /**
     * 获取偏好设置的key
     */
    String getKey();

    /**
     * 获取默认值
     */
    T getDefaultValue();

    /**
     * 获取设置值
     */
    T getPreference(SharedPreferences sp);

    /**
     * 获取设置值，不报错
     *
     * @see #getPreference(SharedPreferences)
     */
    T getPreferenceNoError(SharedPreferences sp);

    /**
     * 设置偏好设置值
     */
    void putPreference(SharedPreferences.Editor editor, T value);
    /**
     * Same write as above, given the SharedPreferences rather than an Editor.
     */
    void putPreference(SharedPreferences sp, T value);

    /**
     * 设置默认值
     */
    void putDefault(SharedPreferences.Editor editor);
    void putDefault(SharedPreferences sp);

    /**
     * 偏好设置是否已设置
     */
    boolean isSet(SharedPreferences sp);

    /**
     * 尝试设置默认值
     * 通过布尔值返回设置成功与否
     */
    boolean tryPutDefault(SharedPreferences sp, SharedPreferences.Editor editor);
    boolean tryPutDefault(SharedPreferences sp);

    /**
     * 判断是否为相同的键
     */
    boolean isSameKey(String key);
}
