package com.dalvoro.frameworkxt.util;

import java.util.Date;

/**
 * 日期时间工具
 */
public class UtilDateTime {

    /**
     * 两次点击之间少于此间隔(毫秒)视为快速点击
     */
    private static final long CLICK_INTERVAL = 500L;

    private static long lastClickTime;

    /**
     * 按 String.format 的格式格式化时间，格式中以 %1$t 引用该时间
     *
     * @param format 格式，如 "%1$tY-%<tm-%<td"
     * @param time   毫秒时间戳
     */
    public String formatDate(String format, long time) {
        return String.format(format, new Date(time));
    }

    /**
     * 距上次调用不足 CLICK_INTERVAL 时返回 true，否则记下本次时间并返回 false
     */
    public static synchronized boolean isClickFast() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
