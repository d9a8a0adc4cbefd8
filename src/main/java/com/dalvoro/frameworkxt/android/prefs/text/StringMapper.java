/*
 * Identity mapper for strings: both directions return the input unchanged, shared through the one
 * instance from getInstance.
 */
package com.dalvoro.frameworkxt.android.prefs.text;

/**
 * 字符串的格式化工具
 */
public class StringMapper implements Mapper<String> {
    private final static Mapper<String> instance = new StringMapper();
    private StringMapper() {
    }

    public static Mapper<String> getInstance() {
        return instance;
    }

    @Override
    public String formatValue(String value) {
        return value;
    }

    @Override
    public String parseValue(String text) {
        return text;
    }
}
