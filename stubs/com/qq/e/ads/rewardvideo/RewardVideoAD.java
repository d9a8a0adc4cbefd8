package com.qq.e.ads.rewardvideo;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for Tencent GDT's reward video ad. There is no ad network behind it: loadAD answers
 * "no ad" through onError, later on the main looper, so it never holds a video to show.
 */
public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Activity activity, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.listener = listener;
    }

    public void loadAD() {
        AdError.answerNoAd(listener::onError);
    }

    /**
     * Fixed values from here down to isValid; GDT reports them for the loaded video.
     */
    public int getRewardAdType() {
        return 0;
    }

    public int getECPMLevel() {
        return 0;
    }

    public int getECPM() {
        return 0;
    }

    public int getVideoDuration() {
        return 0;
    }

    public Map<String, Object> getExtraInfo() {
        return Collections.emptyMap();
    }

    public boolean hasShown() {
        return false;
    }

    public boolean isValid() {
        return false;
    }

    public void showAD(Activity activity) {
    }
}
