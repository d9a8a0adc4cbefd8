package unnamed;

import android.app.Activity;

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

    /**
     * Does nothing in this stub, whereas AdMob's interstitial displays the ad it has loaded.
     */
    public void show() {
    }

    public void load(String adUnitId, AdRequest request) {
        AdRequest.answerNoAd(listener);
    }
}
