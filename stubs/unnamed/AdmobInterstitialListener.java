package unnamed;

/**
 * Stand-in for AdMob's interstitial ad listener. Each callback does nothing unless overridden.
 */
public abstract class AdmobInterstitialListener {
    public void onAdLoaded() {
    }

    public void onAdFailed(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
