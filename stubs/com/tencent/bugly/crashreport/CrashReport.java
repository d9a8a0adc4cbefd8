package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Tencent Bugly's crash reporter (CrashReport). The real one sends reports to Bugly's
 * servers; this one reaches no server: it remembers that it was started and writes each reported
 * exception to the log.
 */
public class CrashReport {

    private static final String TAG = "CrashReport";

    private static boolean started;

    public static void initCrashReport(Context context, String appId, boolean debug) {
        started = true;
    }

    /**
     * Ignored here; Bugly tags its reports with this channel.
     */
    public static void setAppChannel(Context context, String channel) {
    }

    public static void postCatchedException(Throwable e) {
        if (started) {
            Log.e(TAG, "caught exception", e);
        }
    }
}
