/*
 * Converts a character to and from one-character text, with '\0' and empty text standing for no
 * value.
 */
package com.dalvoro.frameworkxt.android.prefs.text;

import android.text.TextUtils;

/**
 * 字符的格式化工具
 */
public class CharacterMapper implements Mapper<Character> {
    public final static CharacterMapper INSTANCE = new CharacterMapper();

    private CharacterMapper() {
    }

    @Override
    public String formatValue(Character value) {
        return value == null || value == '\0' ? "" : String.valueOf(value);
    }

    @Override
    public Character parseValue(String text) {
        // Only the first character is kept, so "xyz" parses to 'x'.
        return TextUtils.isEmpty(text) ? '\0' : text.charAt(0);
    }
}
