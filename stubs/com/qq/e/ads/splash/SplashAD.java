package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for Tencent GDT's splash ad. There is no ad network behind it: fetchAndShowIn answers
 * "no ad" through onNoAD, later on the main looper.
 */
public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    /**
     * Leaves the container empty; GDT shows the ad there.
     */
    public void fetchAndShowIn(ViewGroup container) {
        AdError.answerNoAd(listener::onNoAD);
    }
}
