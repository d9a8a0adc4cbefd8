package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;

import unnamed.AdmobFullScreenAd;

/**
 * Stand-in for Google AdMob's SDK entry point. initialize only records that the app started it;
 * createInterstitial hands out the stand-in full-screen ad, and the stand-in ads answer "no ad".
 */
public class MobileAds {
    private static boolean started;

    public static void initialize(Context context, String appId) {
        started = true;
    }

    public static void setTestMode(boolean testMode) {
        // Test ads or real ones: the stand-in serves neither.
    }

    /**
     * isStarted, setTestMode and createInterstitial exist only in this stub.
     */
    public static boolean isStarted() {
        return started;
    }

    public static AdmobFullScreenAd createInterstitial(Activity activity) {
        return new AdmobFullScreenAd(activity);
    }
}
