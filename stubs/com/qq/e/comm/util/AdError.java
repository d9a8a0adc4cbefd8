package com.qq.e.comm.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Tencent GDT's ad error. The stand-in ads reach no ad network, so they all answer
 * with GDT's network error, posted to the main looper as the real SDK answers later and on the
 * main thread.
 */
public class AdError {
    private static final int NO_AD_NETWORK = 3001;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /** Posts the stand-in's "no ad" answer to the main looper. */
    public static void answerNoAd(final Answer answer) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                answer.noAd(new AdError(NO_AD_NETWORK, "no ad network"));
            }
        });
    }

    /**
     * Answer and answerNoAd exist only in this stub, not in GDT's AdError.
     */
    public interface Answer {
        void noAd(AdError error);
    }
}
