package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AdMob's ad request, built with AdRequest.Builder.
 */
public final class AdRequest {
    /** AdMob's network error code, the stand-in ads' answer: there is no ad network behind them. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    /** Answers a stand-in ad's load: "no ad" with the network error, later on the main looper. */
    public static void answerNoAd(final AdListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
                }
            });
        }
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
