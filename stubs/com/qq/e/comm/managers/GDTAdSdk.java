package com.qq.e.comm.managers;

import android.content.Context;

/**
 * Stand-in for Tencent GDT's (优量汇) SDK entry point. It only records that the app started it;
 * the stand-in ad classes under com.qq.e.ads answer "no ad" whether it was started or not.
 */
public class GDTAdSdk {
    private static boolean started;

    public static void init(Context context, String appId) {
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }
}
