/*
 * Stores a setting of any Number subtype as a string, converting values to and from text with a
 * mapper picked once by the number's class at construction; reads parse the stored string and
 * writes format the value before storing it.
 */
package com.dalvoro.frameworkxt.android.prefs;

import android.content.SharedPreferences;

import com.dalvoro.frameworkxt.android.prefs.text.Mapper;
import com.dalvoro.frameworkxt.android.prefs.text.NumberMapper;

/**
 * 数字类型的偏好设置
 */
public class NumberToStringPreference<N extends Number> extends AbstractPreference<N> {
    
    private final Mapper<N> mapper;

    private NumberToStringPreference(String key, N defValue, Class<N> clazz) {
        super(key, defValue);
        mapper = NumberMapper.of(clazz);
    }

    public static <N extends Number> NumberToStringPreference<N> of(String key, N defValue, Class<N> clazz) {
        return new NumberToStringPreference<>(key, defValue, clazz);
    }

    @Override
    protected N getPersistedValue(SharedPreferences sp) {
        // An absent key parses the text "0" through the same mapper.
        return mapper.parseValue(sp.getString(getKey(), "0"));
    }

    @Override
    protected void putPersistedValue(SharedPreferences.Editor editor, N value) {
        editor.putString(getKey(), mapper.formatValue(value));
    }
}
