package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

/**
 * Stand-in for Tencent GDT's interstitial (popup or full screen) ad. There is no ad network
 * behind it: both loads answer "no ad" through onNoAD, later on the main looper, so it never
 * holds a valid ad to show, unless a test's own call sets deliverNextLoad.
 */
public class UnifiedInterstitialAD {
    /** Set only by a test: the next load delivers a valid ad, received and then rendered. */
    public static boolean deliverNextLoad;
    /** How often an ad was shown, for a test to read. */
    public static int shows;

    private final UnifiedInterstitialADListener listener;
    private boolean valid;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public boolean isValid() {
        return valid;
    }

    /**
     * Always 0 here; GDT reports the loaded ad's pattern type.
     */
    public int getAdPatternType() {
        return 0;
    }

    /**
     * Only counts the call; GDT displays the loaded ad.
     */
    public void showAsPopupWindow() {
        shows++;
    }

    public void showFullScreenAD(Activity activity) {
        shows++;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void loadAD() {
        load();
    }

    public void loadFullScreenAD() {
        load();
    }

    private void load() {
        if (!deliverNextLoad) {
            AdError.answerNoAd(listener::onNoAD);
            return;
        }
        deliverNextLoad = false;
        valid = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onADReceive();
            listener.onRenderSuccess();
        });
    }
}
