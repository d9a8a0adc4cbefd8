/*
 * Binds one SharedPreferences key to a default value and builds every read and write on two
 * subclass hooks, getPersistedValue and putPersistedValue. Reads check isSet first, so the read
 * hook only runs for a stored key. Writes go through putPreference(editor, value), where null
 * removes the key. The SharedPreferences overloads open their own editor and apply it, while the
 * Editor overloads leave committing to the caller, so several preferences can share one batch.
 */
package com.dalvoro.frameworkxt.android.prefs;

import android.content.SharedPreferences;

/**
 * 偏好设置的基类
 * <p>
 * 子类只负责读写已保存的值；键不存在时读到的是默认值。
 */
public abstract class AbstractPreference<T> implements Preference<T> {

    private final String key;
    private final T defValue;

    protected AbstractPreference(String key, T defValue) {
        this.key = key;
        this.defValue = defValue;
    }

    protected abstract T getPersistedValue(SharedPreferences sp);

    protected abstract void putPersistedValue(SharedPreferences.Editor editor, T value);

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public T getDefaultValue() {
        return defValue;
    }

    @Override
    public T getPreference(SharedPreferences sp) {
        // The hook never sees a missing key; an absent key yields defValue without calling it.
        return isSet(sp) ? getPersistedValue(sp) : defValue;
    }

    @Override
    public T getPreferenceNoError(SharedPreferences sp) {
        try {
            return getPreference(sp);
        } catch (RuntimeException e) {
            return defValue;
        }
    }

    @Override
    public void putPreference(SharedPreferences.Editor editor, T value) {
        // Null is stored as absence, so a later getPreference returns the default.
        if (value == null) {
            editor.remove(key);
        } else {
            putPersistedValue(editor, value);
        }
    }

    @Override
    public void putPreference(SharedPreferences sp, T value) {
        SharedPreferences.Editor editor = sp.edit();
        putPreference(editor, value);
        editor.apply();
    }

    @Override
    public void putDefault(SharedPreferences.Editor editor) {
        // A null default therefore removes the key rather than writing a value.
        putPreference(editor, defValue);
    }

    @Override
    public void putDefault(SharedPreferences sp) {
        putPreference(sp, defValue);
    }

    @Override
    public boolean isSet(SharedPreferences sp) {
        return sp.contains(key);
    }

    @Override
    public boolean tryPutDefault(SharedPreferences sp, SharedPreferences.Editor editor) {
        // Existing values are never overwritten: if the key is already stored, this returns false
        // and the editor is left untouched.
        if (isSet(sp)) {
            return false;
        }
        putDefault(editor);
        return true;
    }

    @Override
    public boolean tryPutDefault(SharedPreferences sp) {
        SharedPreferences.Editor editor = sp.edit();
        // apply runs even when nothing was written, in which case it commits an empty edit.
        boolean written = tryPutDefault(sp, editor);
        editor.apply();
        return written;
    }

    @Override
    public boolean isSameKey(String key) {
        return this.key.equals(key);
    }
}
