package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import unnamed.dr;
import unnamed.dt;
import unnamed.du;

/**
 * Stand-in for AdMob's banner view, with the renamed a(dt) load and c() destroy. There is no ad
 * network behind it: a load answers "no ad" through the listener's a(int) with AdMob's network
 * error (2), later on the main looper, and the view stays empty.
 */
public class AdView extends FrameLayout {
    private static final int NO_AD_NETWORK = 2;

    private dr listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(du size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(dr listener) {
        this.listener = listener;
    }

    public void a(dt request) {
        final dr answerTo = listener;
        if (answerTo != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    answerTo.a(NO_AD_NETWORK);
                }
            });
        }
    }

    public void c() {
        listener = null;
    }
}
