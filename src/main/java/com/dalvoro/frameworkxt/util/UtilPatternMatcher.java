/*
 * Checks whole-text regular-expression matches, compiling the pattern anew on every call.
 */
package com.dalvoro.frameworkxt.util;

import java.util.regex.Pattern;

/**
 * 正则匹配工具
 */
public class UtilPatternMatcher {

    /**
     * 整个文本与正则匹配时返回 true；文本为 null 时返回 false
     */
    public boolean match(String regex, String text) {
        return text != null && Pattern.matches(regex, text);
    }
}
