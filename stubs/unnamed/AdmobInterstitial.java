package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AdMob's interstitial ad (InterstitialAd). There is no ad network behind it:
 * loadAd answers "no ad" through onAdFailed with AdMob's network error, later on the main
 * looper, so it never holds an ad to show.
 */
public class AdmobInterstitial {
    private AdmobInterstitialListener listener;

    public AdmobInterstitial(Activity activity) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdmobInterstitialListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void loadAd(AdmobRequest request) {
        final AdmobInterstitialListener answerTo = listener;
        if (answerTo != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    answerTo.onAdFailed(dt.NO_AD_NETWORK);
                }
            });
        }
    }
}
