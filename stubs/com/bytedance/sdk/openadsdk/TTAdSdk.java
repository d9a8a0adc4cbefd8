package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Pangle's (穿山甲) SDK entry point. init reports success; the ad loaders it hands
 * out answer "no ad".
 */
public class TTAdSdk {
    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    /**
     * Ignores context and config and never calls fail, which Pangle's init can.
     */
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        if (callback != null) {
            callback.success();
        }
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    /**
     * Hands out ad loaders.
     */
    public static class TTAdManager {
        public TTAdNative createAdNative(Activity activity) {
            return new TTAdNative();
        }
    }
}
