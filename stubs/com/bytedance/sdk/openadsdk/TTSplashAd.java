package com.bytedance.sdk.openadsdk;

import android.view.View;

/**
 * Stand-in for a loaded Pangle splash ad. The stand-in loader never delivers one.
 */
public interface TTSplashAd {
    View getSplashView();

    void setSplashInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
