/*
 * Shows one pop-up ad per request from one of three ad networks. The network is chosen from the
 * flags of the status that AdConfig returns, and the ad format is chosen by a random draw. The
 * constructor is the entry point: it drops any request made within five seconds of the last one
 * across all instances, samples the rest, then starts one load method. Each load method builds an
 * SDK ad object with a listener that shows the ad once it is ready. The per-instance adShowing
 * flag stops a second show, and fallbackTried limits switching to another network after a load
 * error.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.talretra.system.information.entity.ADStatus;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Each instance handles one request and keeps its own show and fallback flags. Only the throttle
 * timestamp is shared, so two instances created more than five seconds apart each track their own
 * adShowing.
 */
public class AdPopupManager {
    /**
     * Time in milliseconds of the last request allowed through, shared by all instances. The
     * starting -1 lets the first check pass, since the current time minus -1 is far above 5000.
     */
    private static long lastRequestTime = -1;
    /**
     * Set by the Tencent and Toutiao error handlers before they switch networks; the AdMob
     * handlers only read it. For example, an AdMob failure loads a Tencent reward video with the
     * flag still false. If that fails, it sets the flag and loads AdMob again, and a second AdMob
     * failure then stops.
     */
    private boolean fallbackTried = false;
    /**
     * True while an ad from this instance is up. Each ready callback returns early when it is set,
     * so the several callbacks that can fire for one ad show it only once. Close callbacks, and
     * most click and failure callbacks, clear it.
     */
    private boolean adShowing = false;
    /**
     * Each of these holds the ad last built by its load method, so the listener callbacks can
     * check and show it. A new load replaces the earlier object.
     */
    private RewardVideoAD rewardVideoAd;
    private UnifiedInterstitialAD interstitialAd;
    private InterstitialAd admobInterstitial;
    private AdmobFullScreenAd admobFullScreen;
    /**
     * Context for every SDK call, every show and the toast. It is set before the throttle check,
     * so it is held even when no load starts.
     */
    private Activity activity;

    /**
     * Runs one request in order: throttle, then sampling, then the status flags pick the network.
     * Tencent wins over Toutiao, and Toutiao over Google, when several flags are set. A null
     * status, or none of the three flags, loads nothing and shows no toast.
     */
    public AdPopupManager(final Activity activity, int sampleDivisor, int sampleThreshold, boolean showLoadingToast) {
        this.activity = activity;
        // Checked before sampling. The check stamps the time when it passes, so a request that
        // sampling then drops still blocks other requests for five seconds.
        if (isRequestThrottled()) {
            return;
        }
        // Math.random() * 1000 lies in [0, 1000), so for sampleDivisor ≤ 1000 the remainder is
        // roughly uniform in [0, sampleDivisor). For example, sampleDivisor 10 and sampleThreshold 3
        // let about 30% of calls continue. With sampleDivisor 0 the remainder is NaN, the comparison
        // is false, and the call is never skipped here.
        if (Math.random() * 1000 % sampleDivisor > sampleThreshold) {
            return;
        }
        ADStatus adStatus = AdConfig.getAdStatus();
        if (adStatus != null) {
            if (adStatus.isCreateTXAD()) {
                // rand lies in [0, 100). Above 5 (about 95%) loads the interstitial, above 1 up to
                // 5 (about 4%) loads the full-screen ad, and 1 or less (about 1%) loads the reward
                // video. For example, 3.2 takes the full-screen branch.
                double rand = Math.random() * 100 % 100;
                AppLog.logWithTag("MyADAlert", "创建腾讯: " + rand);
                if (rand > 5) {
                    loadTencentInterstitial();
                } else
                    if (rand > 1) {
                    loadTencentFullScreen();
                } else {
                    loadTencentRewardVideo();
                }
                // The toast appears only when a load was started, and it shows at once, before any
                // ad arrives.
                if (showLoadingToast) {
                    showThanksToast();
                }
            } else if (adStatus.isCreateTTAD()) {
                double rand = Math.random() * 100 % 100;
                AppLog.logWithTag("MyADAlert", "创建头条: " + rand);
                // Same split as the Tencent branch: about 95% express interstitial, 4% full-screen
                // video and 1% reward video.
                if (rand > 5) {
                    loadToutiaoExpressInterstitial();
                } else if (rand > 1) {
                    loadToutiaoFullScreenVideo();
                } else {
                    loadToutiaoRewardVideo();
                }
                if (showLoadingToast) {
                    showThanksToast();
                }
            } else if (adStatus.isCreateGoogleAD()) {
                double rand = Math.random() * 100 % 100;
                AppLog.logWithTag("MyADAlert", "创建谷歌:" + rand);
                // rand is 0 only when Math.random returns exactly 0.0, so the interstitial is
                // loaded in nearly every case and the full-screen branch almost never runs.
                if (rand > 0) {
                    loadAdmobInterstitial();
                } else {
                    loadAdmobFullScreen();
                }
                if (showLoadingToast) {
                    showThanksToast();
                }

            } else if (adStatus.isCloseAD()) {
            }
        }
    }

    /**
     * 防止频繁请求广告
     */
    public boolean isRequestThrottled() {
        // Returns true while fewer than 5000 ms have passed since the last allowed request. When
        // it returns false it records the current time, so calling it has an effect: two calls in
        // a row give false, then true. Any caller of this public method moves the window the
        // constructor checks.
        if (System.currentTimeMillis() - lastRequestTime < 5000) {
            return true;
        }
        lastRequestTime = System.currentTimeMillis();
        return false;
    }

    /**
     * Loads a Tencent interstitial shown as a pop-up window. Three callbacks can reach the show
     * step: onADReceive, onVideoCached and onRenderSuccess. Whichever comes first with a valid ad
     * shows it, and adShowing makes the others return. The video options and the 5 and 60 duration
     * bounds are set on the object before loadAD starts the request.
     */
    public void loadTencentInterstitial() {
        //腾讯弹框广告
        interstitialAd
                =
                new UnifiedInterstitialAD(activity, "YOUR_TENCENT_INTERSTITIAL_ID", new UnifiedInterstitialADListener() {
                    @Override
                    public void onNoAD(AdError adError) {
                        // Any load error clears adShowing. If the code is not 3001, Google ads are
                        // enabled and no switch has happened yet, it marks the switch and loads an
                        // AdMob interstitial; otherwise nothing more is loaded.
                        adShowing = false;
                        AppLog.logWithTag("MyADAlert", String.format("onError, error code: %1$d, error msg: %2$s", adError.getErrorCode(),
                                adError.getErrorMsg()));
                        ADStatus adStatus = AdConfig.getAdStatus();
                        if (adError.getErrorCode() != 3001 && adStatus != null && adStatus.isCreateGoogleAD() && !fallbackTried) {
                            AppLog.log("加载激励视频失败,尝试加载弹框");
                            //该条件防止重复调用
                            fallbackTried = true;
                            loadAdmobInterstitial();
                        }
                    }

                    @Override
                    public void onADReceive() {
                        //广告加载成功时没有立即进行展示，而是先判断广告的类型
                        AppLog.log("接收到广告");
                        // Shows at once for any pattern type other than 2. For type 2 this
                        // callback does nothing, and the show waits for onVideoCached or
                        // onRenderSuccess.
                        if (interstitialAd != null && interstitialAd.isValid()
                                && interstitialAd.getAdPatternType() != 2) {
                            if (adShowing) {
                                return;
                            }
                            interstitialAd.showAsPopupWindow();//展示图文
                            adShowing = true;
                        }
                    }

                    @Override
                    public void onVideoCached() {
                        // If the ad is null or no longer valid here, a Tencent reward video is
                        // loaded instead. This path does not read or set fallbackTried, so it can
                        // run even after a network switch.
                        if (interstitialAd != null && interstitialAd.isValid()) {// 广告未过期
                            if (adShowing) {
                                return;
                            }
                            interstitialAd.showAsPopupWindow();//展示视频
                            adShowing = true;
                        } else {
                            //弹框失败 开始加载激励视频
                            loadTencentRewardVideo();
                        }
                    }

                    @Override
                    public void onADExposure() {
                    }

                    @Override
                    public void onADClicked() {
                        // For the flag, a click ends the show just as a close does.
                        adShowing = false;
                    }

                    @Override
                    public void onADClosed() {
                        adShowing = false;
                    }

                    @Override
                    public void onADLeftApplication() {
                    }

                    @Override
                    public void onADOpened() {
                    }

                    @Override
                    public void onRenderSuccess() {
                        AppLog.log("渲染成功展示");
                        // Render success is the third show path. With a valid ad it shows the
                        // pop-up, unless an earlier callback already did.
                        if (interstitialAd != null && interstitialAd.isValid()) {
                            if (adShowing) {
                                return;
                            }
                            interstitialAd.showAsPopupWindow();
                            adShowing = true;
                        }
                    }

                    @Override
                    public void onRenderFail() {
                        adShowing = false;
                    }
                });
        VideoOption videoOption
                =
                new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).setDetailPageMuted(false).build();
        interstitialAd.setVideoOption(videoOption);
        interstitialAd.setMinVideoDuration(5);
        interstitialAd.setMaxVideoDuration(60);
        interstitialAd.loadAD();
    }

    /**
     * Same flow as the pop-up interstitial, but loadFullScreenAD requests a full-screen ad. Both
     * onADReceive and onRenderSuccess show it with showFullScreenAD on the activity, and
     * onVideoCached does nothing here. A load error switches to an AdMob interstitial under the
     * same conditions as the pop-up version.
     */
    public void loadTencentFullScreen() {
        interstitialAd = new UnifiedInterstitialAD(activity, "YOUR_TENCENT_FULLSCREEN_ID", new UnifiedInterstitialADListener
                () {

            @Override
            public void onNoAD(AdError adError) {
                adShowing = false;
                AppLog.logWithTag("MyADAlert", String.format("onError, error code: %1$d, error msg: %2$s", adError.getErrorCode(), adError.getErrorMsg()));
                ADStatus adStatus = AdConfig.getAdStatus();
                if (adError.getErrorCode() != 3001 && adStatus != null && adStatus.isCreateGoogleAD() && !fallbackTried) {
                    //该条件防止重复调用
                    fallbackTried = true;
                    AppLog.logWithTag("MyADAlert", "腾讯弹框失败,加载谷歌");
                    loadAdmobInterstitial();
                }
            }

            @Override
            public void onADReceive() {
                AppLog.log("广告加载成功 ！");
                // Shows as soon as a valid ad is received, unless another callback already showed
                // it; an expired ad is neither shown nor reloaded here.
                if (interstitialAd.isValid()) {//广告未过期
                    if (adShowing) {
                        return;
                    }
                    interstitialAd.showFullScreenAD(activity);
                    adShowing = true;
                }
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADClicked() {
                adShowing = false;
            }

            @Override
            public void onADClosed() {
                adShowing = false;
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADOpened() {
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onRenderSuccess() {
                AppLog.log("渲染成功展示");
                if (interstitialAd != null && interstitialAd.isValid()) {
                    if (adShowing) {
                        return;
                    }
                    interstitialAd.showFullScreenAD(activity);
                    adShowing = true;
                }
            }

            @Override
            public void onRenderFail() {
                adShowing = false;
            }
        });
        VideoOption videoOption
                =
                new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).setDetailPageMuted(false).build();
        interstitialAd.setVideoOption(videoOption);
        interstitialAd.setMinVideoDuration(5);
        interstitialAd.setMaxVideoDuration(60);
        interstitialAd.loadFullScreenAD();
    }

    /**
     * Loads a Tencent reward video. onADLoad only logs its details, and the show happens in
     * onVideoCached once the video is cached.
     */
    public void loadTencentRewardVideo() {
        rewardVideoAd = new RewardVideoAD(activity, "YOUR_TENCENT_REWARD_VIDEO_ID", new RewardVideoADListener() {

            @Override
            public void onADLoad() {
                // Reward type 0 also logs the video duration; type 1 logs the same fields without
                // it, and any other type logs nothing.
                if (rewardVideoAd.getRewardAdType() == 0) {
                    AppLog.log(
                            "eCPMLevel = " + rewardVideoAd.getECPMLevel() + ", ECPM: " + rewardVideoAd.getECPM() + " ," + "video duration = " + rewardVideoAd.getVideoDuration() + ", testExtraInfo:" + rewardVideoAd.getExtraInfo().get("mp") + ", request_id:" + rewardVideoAd.getExtraInfo().get("request_id"));
                } else if (rewardVideoAd.getRewardAdType() == 1) {
                    AppLog.log(
                            "eCPMLevel = " + rewardVideoAd.getECPMLevel() + ", ECPM: " + rewardVideoAd.getECPM() + ", testExtraInfo:" + rewardVideoAd.getExtraInfo().get("mp") + ", " + "request_id:" + rewardVideoAd.getExtraInfo().get("request_id"));
                }
            }

            @Override
            public void onVideoCached() {
                AppLog.logWithTag("MyADAlert", "缓存完成,执行展示");
                // When the cached ad is null, already shown or no longer valid, the method calls
                // loadTencentRewardVideo again. That builds a new ad, replaces rewardVideoAd and
                // repeats this check when the new ad is cached. No counter limits these repeats.
                if (rewardVideoAd != null) {
                    if (!rewardVideoAd.hasShown()) {
                        if (rewardVideoAd.isValid()) {
                            if (adShowing) {
                                return;
                            }
                            rewardVideoAd.showAD(activity);
                            adShowing = true;
                        } else {
                            loadTencentRewardVideo();
                        }
                    } else {
                        loadTencentRewardVideo();
                    }
                } else {
                    loadTencentRewardVideo();
                }
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onADClose() {
                adShowing = false;
            }

            @Override
            public void onError(AdError adError) {
                // Handles errors as the interstitial does: it clears adShowing and, unless the
                // code is 3001, falls back once to an AdMob interstitial when Google ads are
                // enabled.
                adShowing = false;
                AppLog.logWithTag("MyADAlert", String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s", adError.getErrorCode(), adError.getErrorMsg()));
                ADStatus adStatus = AdConfig.getAdStatus();
                if (adError.getErrorCode() != 3001 && adStatus != null && adStatus.isCreateGoogleAD() && !fallbackTried) {
                    AppLog.log("加载激励视频失败,尝试加载弹框");
                    //该条件防止重复调用
                    fallbackTried = true;
                    loadAdmobInterstitial();
                }
            }

            @Override
            public void onADClick() {
                adShowing = false;
            }

            @Override
            public void onADShow() {
            }

            @Override
            public void onReward(Map<String, Object> map) {
            }
        }, false);
        rewardVideoAd.loadAD();
    }

    /**
     * The listener shows the interstitial once it has loaded, unless something is already up, and
     * onAdClosed clears adShowing.
     */
    public void loadAdmobInterstitial() {
        // A unit id is picked at random on every load. The new InterstitialAd replaces any
        // earlier one held by this instance.
        String interstitialId = AdConfig.randomInterstitialId();
        admobInterstitial = new InterstitialAd(activity);
        admobInterstitial.setAdUnitId(interstitialId);
        admobInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // isLoaded is checked again before show. If it is false, the callback ends without
                // showing or retrying.
                if (admobInterstitial.isLoaded()) {
                    if (adShowing) {
                        return;
                    }
                    admobInterstitial.show();
                    adShowing = true;
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Any load failure clears adShowing. Network errors never fall back; other errors
                // load a Tencent reward video when Tencent ads are enabled and no switch has yet
                // been made. This handler does not set fallbackTried, so the Tencent reward error
                // handler is what ends the chain.
                adShowing = false;
                ADStatus adStatus = AdConfig.getAdStatus();
                if (errorCode != AdRequest.ERROR_CODE_NETWORK_ERROR && adStatus != null && !fallbackTried && adStatus.isCreateTXAD()) {
                    AppLog.log("谷歌弹框失败,尝试加载腾讯");
                    loadTencentRewardVideo();
                }
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
                adShowing = false;
            }
        });
        AdRequest dsBuilder = new AdRequest.Builder().build();
        admobInterstitial.loadAd(dsBuilder);
    }

    public void loadAdmobFullScreen() {
        // Builds an AdmobFullScreenAd through MobileAds.createInterstitial and loads it with a
        // fixed unit id. It is shown in onAdLoaded when isLoaded reports true.
        admobFullScreen = MobileAds.createInterstitial(activity);
        admobFullScreen.setAdListener(new AdListener() {

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // The int overload carries the fallback, using the same rule as
                // loadAdmobInterstitial, but it leaves adShowing as it was. The LoadAdError
                // overload below does nothing.
                ADStatus adStatus = AdConfig.getAdStatus();
                if (i != AdRequest.ERROR_CODE_NETWORK_ERROR && adStatus != null && !fallbackTried && adStatus.isCreateTXAD()) {
                    AppLog.log("谷歌弹框失败,尝试加载腾讯");
                    loadTencentRewardVideo();
                }
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
                adShowing = false;
            }

            @Override
            public void onAdLoaded() {
                if (admobFullScreen.isLoaded()) {
                    if (adShowing) {
                        return;
                    }
                    admobFullScreen.show();
                    adShowing = true;
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError err) {
            }

            @Override
            public void onAdImpression() {
            }
        });
        admobFullScreen.load("YOUR_ADMOB_AD_UNIT_ID", new AdRequest.Builder().build());
    }

    public void loadToutiaoExpressInterstitial() {
        // Asks for one express ad with deep links enabled. The slot id comes from
        // AdConfig.SplashSlot.randomId, so it can differ between calls.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.SplashSlot.randomId())//广告位id
                .setSupportDeepLink(true).setAdCount(1)
                .build();

        TTAdSdk.getAdManager().createAdNative(activity).loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load error switches to a Tencent interstitial once, setting fallbackTried
                // first. Any later error, or an error after an earlier switch, is dropped without
                // logging.
                if (!fallbackTried) {
                    AppLog.log("头条弹框失败,尝试加载腾讯:" + code + " " + message);
                    fallbackTried = true;
                    loadTencentInterstitial();
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list ends the request with no show and no fallback.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Only the first ad is used, matching the count of 1 in the slot. The interaction
                // listener is attached before render, since the show happens inside its
                // onRenderSuccess.
                final TTNativeExpressAd expressAd = ads.get(0);
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        adShowing = false;
                    }

                    @Override
                    public void onAdShow(View view, int type) {

                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        adShowing = false;
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Shows the rendered ad as an interaction pop-up and sets adShowing. If
                        // another ad is already up, the rendered ad is not shown.
                        if (adShowing) {
                            return;
                        }
                        expressAd.showInteractionExpressAd(activity);
                        adShowing = true;
                    }
                });
                expressAd.render();//调用render方法开始渲染广告
            }
        });
    }

    public void loadToutiaoFullScreenVideo() {
        // Requests a full-screen video with a slot id from AdConfig.BannerSlot.randomId. The
        // listener keeps the loaded ad in its own field, which onFullScreenVideoCached reads, so
        // the load callback must come before the cached one.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.BannerSlot.randomId())//广告位id
                .build();

        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            TTFullScreenVideoAd fullScreenVideoAd;

            @Override
            public void onError(int code, String message) {
                // A load error switches once to a Tencent full-screen ad, setting fallbackTried
                // first.
                if (!fallbackTried) {
                    AppLog.log("头条弹框失败,尝试加载腾讯:" + code + " " + message);
                    fallbackTried = true;
                    loadTencentFullScreen();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                fullScreenVideoAd = ttFullScreenVideoAd;
            }

            @Override
            public void onFullScreenVideoCached() {
                // adShowing is not set when show is called. The interaction listener sets it in
                // onAdShow, so the flag stays false until the SDK reports the ad as shown.
                if (adShowing) {
                    return;
                }
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        adShowing = true;
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        adShowing = false;
                    }

                    @Override
                    public void onAdClose() {
                        adShowing = false;
                    }

                    // Completion sets the flag again, so a finished video keeps blocking other
                    // shows until onAdClose clears it.
                    @Override
                    public void onVideoComplete() {
                        adShowing = true;
                    }

                    @Override
                    public void onSkippedVideo() {
                        adShowing = false;
                    }
                });
                fullScreenVideoAd.showFullScreenVideoAd(activity);
            }

            // The overload that receives the ad does nothing; showing is driven only by the
            // no-argument version.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        });
    }

    public void loadToutiaoRewardVideo() {
        // Same flow as the full-screen video, with a slot id from AdConfig.RewardSlot.randomId.
        // The reward ad is held in the listener's field until onRewardVideoCached shows it.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.RewardSlot.randomId()) //广告位id
                .build();

        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            TTRewardVideoAd rewardVideoAd;

            @Override
            public void onError(int code, String message) {
                // A load error switches once to a Tencent full-screen ad rather than a reward
                // video, setting fallbackTried first.
                if (!fallbackTried) {
                    AppLog.log("头条弹框失败,尝试加载腾讯:" + code + " " + message);
                    fallbackTried = true;
                    loadTencentFullScreen();
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                rewardVideoAd = ttRewardVideoAd;
            }

            @Override
            public void onRewardVideoCached() {
                if (adShowing) {
                    return;
                }
                rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        adShowing = true;
                    }

                    // A bar click leaves adShowing true, so only close, video error or skip clear
                    // it for this ad.
                    @Override
                    public void onAdVideoBarClick() {
                        //视频广告条被点击
                        adShowing = true;
                    }

                    @Override
                    public void onAdClose() {
                        adShowing = false;
                    }

                    @Override
                    public void onVideoComplete() {
                        adShowing = true;
                    }

                    @Override
                    public void onVideoError() {
                        adShowing = false;
                    }

                    // Reward results arrive here and in onRewardArrived but are not acted on, so
                    // this class grants no reward.
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                    }

                    @Override
                    public void onSkippedVideo() {
                        adShowing = false;
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    }
                });

                rewardVideoAd.showRewardVideoAd(activity);
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }
        });
    }

    /**
     * Shows a short toast on the activity. The constructor calls it right after starting a load
     * when showLoadingToast is true.
     */
    public void showThanksToast() {
        Toast.makeText(activity, "感谢您的支持 广告加载中...", Toast.LENGTH_SHORT).show();
    }

}
