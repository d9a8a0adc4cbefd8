package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AdMob's full-screen (interstitial) ad as AdMobSdk creates it. There is no ad
 * network behind it: load answers "no ad" through onAdFailedToLoad with AdMob's network error,
 * later on the main looper, so it never holds an ad to show.
 */
public class AdmobFullScreenAd {
    private AdmobFullScreenListener listener;

    AdmobFullScreenAd(Activity activity) {
    }

    public void setAdListener(AdmobFullScreenListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void load(String adUnitId, AdmobRequest request) {
        final AdmobFullScreenListener answerTo = listener;
        if (answerTo != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    answerTo.onAdFailedToLoad(dt.NO_AD_NETWORK);
                }
            });
        }
    }
}
