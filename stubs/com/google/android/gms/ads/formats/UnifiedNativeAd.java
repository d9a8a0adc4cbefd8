package com.google.android.gms.ads.formats;

/**
 * Stand-in for AdMob's unified native ad, the one that GGTemplateView shows, with the getters the
 * app reads. OnUnifiedNativeAdLoadedListener is the loader's callback; the stand-in loader never
 * delivers an ad.
 */
public abstract class UnifiedNativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract NativeAd.Image getIcon();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract Double getStarRating();

    public abstract String getStore();

    public abstract void destroy();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
