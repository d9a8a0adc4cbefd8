package unnamed;

/**
 * Stand-in for AdMob's ad listener as the full-screen ad uses it. Each callback does nothing
 * unless overridden.
 */
public abstract class AdmobFullScreenListener {
    public void onAdLeftApplication() {
    }

    public void onAdClicked() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailed(AdmobAdError error) {
    }

    public void onAdImpression() {
    }
}
