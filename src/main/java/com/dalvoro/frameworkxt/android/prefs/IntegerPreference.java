/*
 * Reads and writes one int setting under its key, created only through of.
 */
package com.dalvoro.frameworkxt.android.prefs;

import android.content.SharedPreferences;

/**
 * 整型的偏好设置
 */
public class IntegerPreference extends AbstractPreference<Integer> {

    /**
     * Public fallback read back when the key is absent, separate from the per-instance default
     * given to of.
     */
    public final static int DEF_VALUE = -1;

    private IntegerPreference(String key, Integer defVal) {
        super(key, defVal);
    }

    public static IntegerPreference of(String key, Integer defVal) {
        return new IntegerPreference(key, defVal);
    }

    @Override
    protected Integer getPersistedValue(SharedPreferences sp) {
        return sp.getInt(getKey(), DEF_VALUE);
    }

    @Override
    protected void putPersistedValue(SharedPreferences.Editor editor, Integer value) {
        // A null value throws NullPointerException when unboxed.
        editor.putInt(getKey(), value);
    }
}
