/*
 * Keeps one character setting, stored in SharedPreferences as its int code rather than as text.
 */
package com.dalvoro.frameworkxt.android.prefs;

import android.content.SharedPreferences;

/**
 * 字符偏好设置
 */
public class CharacterPreference extends AbstractPreference<Character> {
    private CharacterPreference(String key, Character defValue) {
        super(key, defValue);
    }

    public static CharacterPreference of(String key, Character defValue) {
        return new CharacterPreference(key, defValue);
    }

    @Override
    protected Character getPersistedValue(SharedPreferences sp) {
        // An absent key yields 0, which casts to '\0'; a stored 65 reads back as 'A'.
        return (char) sp.getInt(getKey(), 0);
    }

    @Override
    protected void putPersistedValue(SharedPreferences.Editor editor, Character value) {
        editor.putInt(getKey(), value.charValue());
    }
}
