package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for AdMob's banner view. There is no ad network behind it: loadAd answers "no ad"
 * through the listener's onAdFailedToLoad with AdMob's network error, later on the main looper,
 * and the view stays empty.
 */
public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads with no size or unit id set, where AdMob throws instead.
     */
    public void loadAd(AdRequest request) {
        AdRequest.answerNoAd(listener);
    }

    public void destroy() {
        listener = null;
    }
}
