package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Google AdMob's SDK entry point (MobileAds), which the code names AdMobSdk. It only
 * records that the app started it; the stand-in AdMob ads answer "no ad".
 */
public class AdMobSdk {
    private static boolean started;

    public static void init(Context context, String appId) {
        started = true;
    }

    public static void setTestMode(boolean testMode) {
        // Test ads or real ones: the stand-in serves neither.
    }

    public static boolean isStarted() {
        return started;
    }

    public static AdmobFullScreenAd createInterstitial(Activity activity) {
        return new AdmobFullScreenAd(activity);
    }
}
