package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for Tencent GDT's banner view. There is no ad network behind it: loadAD answers
 * "no ad" through onNoAD, later on the main looper, and the view stays empty.
 */
public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    /**
     * Ignored here; GDT reloads the banner at this interval.
     */
    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        AdError.answerNoAd(listener::onNoAD);
    }

    public void destroy() {
    }
}
