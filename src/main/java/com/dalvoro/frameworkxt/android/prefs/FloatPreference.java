/*
 * Reads and writes one float setting under its key, created only through of.
 */
package com.dalvoro.frameworkxt.android.prefs;

import android.content.SharedPreferences;

/**
 * 浮点类型的偏好设置
 */
public class FloatPreference extends AbstractPreference<Float> {

    private FloatPreference(String key, Float defValue) {
        super(key, defValue);
    }

    public static FloatPreference of(String key, Float defValue) {
        return new FloatPreference(key, defValue);
    }

    @Override
    protected Float getPersistedValue(SharedPreferences sp) {
        // An absent key reads as -1f, independent of the default passed to of.
        return sp.getFloat(getKey(), -1f);
    }

    @Override
    protected void putPersistedValue(SharedPreferences.Editor editor, Float value) {
        // A null value throws NullPointerException when unboxed for putFloat.
        editor.putFloat(getKey(), value);
    }
}
