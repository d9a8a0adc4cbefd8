package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for AdMob's full-screen (interstitial) ad as MobileAds.createInterstitial creates it.
 * There is no ad network behind it: load answers "no ad" through onAdFailedToLoad with AdMob's
 * network error, later on the main looper, so it never holds an ad to show.
 */
public class AdmobFullScreenAd {
    private AdListener listener;

    public AdmobFullScreenAd(Activity activity) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void load(String adUnitId, AdRequest request) {
        final AdListener answerTo = listener;
        if (answerTo != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    answerTo.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
                }
            });
        }
    }
}
