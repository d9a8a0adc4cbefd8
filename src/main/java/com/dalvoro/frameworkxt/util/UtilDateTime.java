/*
 * Formats a millisecond timestamp through String.format date conversions and passes click-rate
 * checks on to DisplayHelper.
 */
package com.dalvoro.frameworkxt.util;

import java.util.Date;

import unnamed.DisplayHelper;

/**
 * 日期时间工具
 */
public class UtilDateTime {

    /**
     * 按 String.format 的格式格式化时间，格式中以 %1$t 引用该时间
     *
     * @param format 格式，如 "%1$tY-%<tm-%<td"
     * @param time   毫秒时间戳
     */
    public String formatDate(String format, long time) {
        // The Date is the only argument, so every conversion must refer to it with %1$ or %<; a
        // plain "%tY-%tm" asks for a second argument and throws MissingFormatArgumentException.
        return String.format(format, new Date(time));
    }

    /**
     * 距上次点击不足 500 毫秒时返回 true (同 DisplayHelper.isRapidClick)
     */
    public static boolean isClickFast() {
        return DisplayHelper.isRapidClick();
    }
}
