/*
 * Reads and writes one long setting under its key, created only through of.
 */
package com.dalvoro.frameworkxt.android.prefs;

import android.content.SharedPreferences;

/**
 * 长整型的偏好设置
 */
public class LongPreference extends AbstractPreference<Long> {

    private LongPreference(String key, Long defValue) {
        super(key, defValue);
    }

    public static LongPreference of(String key, Long defValue) {
        return new LongPreference(key, defValue);
    }

    @Override
    protected Long getPersistedValue(SharedPreferences sp) {
        // An absent key reads as -1L, independent of the default passed to of.
        return sp.getLong(getKey(), -1L);
    }

    @Override
    protected void putPersistedValue(SharedPreferences.Editor editor, Long value) {
        editor.putLong(getKey(), value);
    }
}
