/*
 * Reads and writes one boolean setting under its key through the AbstractPreference base, with of
 * as the only way to create one.
 */
package com.dalvoro.frameworkxt.android.prefs;

import android.content.SharedPreferences;

/**
 * 布尔值的偏好设置
 */
public class BooleanPreference extends AbstractPreference<Boolean> {

    private BooleanPreference(String key, Boolean defValue) {
        super(key, defValue);
    }

    public static BooleanPreference of(String key, Boolean defValue) {
        return new BooleanPreference(key, defValue);
    }

    @Override
    protected Boolean getPersistedValue(SharedPreferences sp) {
        // An absent key reads as false here, whatever default was given to of.
        return sp.getBoolean(getKey(), false);
    }

    @Override
    protected void putPersistedValue(SharedPreferences.Editor editor, Boolean value) {
        editor.putBoolean(getKey(), value);
    }
}
