package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for AdMob's interstitial ad. There is no ad network behind it: loadAd answers "no ad"
 * through the listener's onAdFailedToLoad with AdMob's network error, later on the main looper,
 * so it never holds an ad to show.
 */
public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    /**
     * No unit id check here; AdMob throws when none is set.
     */
    public void loadAd(AdRequest request) {
        AdRequest.answerNoAd(listener);
    }
}
