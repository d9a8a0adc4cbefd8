package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Stand-in for Pangle's ad loader. There is no ad network behind it: every load answers "no ad"
 * through the listener's onError with Pangle's network error, posted to the main looper as the
 * real SDK answers later and on the main thread. Only a test's own call may set nextExpressAds,
 * which the next banner, draw-feed or native express load delivers instead.
 */
public class TTAdNative {
    private static final int NO_AD_NETWORK = -2;

    public static List<TTNativeExpressAd> nextExpressAds;

    private static void answerLater(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /**
     * Each load hands over the whole test list, however many ads were requested, and clears it so
     * it serves one load; Pangle delivers at most the requested count.
     */
    private static void express(final NativeExpressAdListener listener) {
        final List<TTNativeExpressAd> ads = nextExpressAds;
        nextExpressAds = null;
        answerLater(ads == null ? () -> listener.onError(NO_AD_NETWORK, "no ad network") : () -> listener.onNativeExpressAdLoad(ads));
    }

    /**
     * The slot is ignored by every load here; Pangle builds the request from it.
     */
    public void loadInteractionExpressAd(AdSlot slot, final NativeExpressAdListener listener) {
        answerLater(() -> listener.onError(NO_AD_NETWORK, "no ad network"));
    }

    public void loadBannerExpressAd(AdSlot slot, final NativeExpressAdListener listener) {
        express(listener);
    }

    public void loadExpressDrawFeedAd(AdSlot slot, final NativeExpressAdListener listener) {
        express(listener);
    }

    public void loadNativeExpressAd(AdSlot slot, final NativeExpressAdListener listener) {
        express(listener);
    }

    public void loadFullScreenVideoAd(AdSlot slot, final FullScreenVideoAdListener listener) {
        answerLater(() -> listener.onError(NO_AD_NETWORK, "no ad network"));
    }

    public void loadRewardVideoAd(AdSlot slot, final RewardVideoAdListener listener) {
        answerLater(() -> listener.onError(NO_AD_NETWORK, "no ad network"));
    }

    public void loadSplashAd(AdSlot slot, final SplashAdListener listener) {
        answerLater(() -> listener.onError(NO_AD_NETWORK, "no ad network"));
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }
}
