/*
 * Formats a double with a new DecimalFormat on each call, using the default locale's symbols, so
 * the decimal separator can be a comma.
 */
package com.dalvoro.frameworkxt.util;

import java.text.DecimalFormat;

/**
 * 数字格式化工具
 */
public class UtilDecimal {

    /**
     * 按 DecimalFormat 模式格式化数字，如 format("0.##", 1.5) 得到 "1.5"
     */
    public String format(String pattern, double value) {
        return new DecimalFormat(pattern).format(value);
    }
}
