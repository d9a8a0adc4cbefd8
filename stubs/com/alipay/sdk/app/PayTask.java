/*
 * Answers payV2 locally; the constructor drops the activity that Alipay's real client uses to open
 * its payment screen.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alipay's in-app payment client, which hands the order to the Alipay app and
 * reports how the payment ended. There is no Alipay behind it: payV2 answers resultStatus 6001
 * (the user left the payment), never 9000 (paid). Only a test's own call to userPaysNext makes
 * the next payV2 answer 9000, once; whether the order is paid stays the app server's answer.
 */
public class PayTask {
    private static boolean userPaysNext;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        boolean paid;
        synchronized (PayTask.class) {
            paid = userPaysNext;
            userPaysNext = false;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("memo", paid ? "" : "用户中途取消");
        result.put("result", "");
        return result;
    }

    /** For tests: the next payV2 answers as if the user paid in the Alipay app. */
    public static synchronized void userPaysNext() {
        userPaysNext = true;
    }
}
