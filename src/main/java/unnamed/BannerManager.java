/*
 * Shows one banner ad inside a host ViewGroup, picking the ad network from the ADStatus returned
 * by AdConfig and falling back once to a second network when a load fails. All view work goes
 * through one Handler. Message 1 rebuilds the BannerContainer, message 2 makes the container
 * visible, and message 3 hides it when hideOnClose is set. The ad listeners of each network only
 * post 2 or 3, so visibility changes happen on the Handler's thread. BannerBuilder and the
 * constructors differ only in when message 1 is sent: at once, after a delay, or only for a random
 * sample of calls.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.talretra.system.information.entity.ADStatus;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class BannerManager {

    private Activity activity;
    /**
     * Host view that banners are added to; cases 2 and 3 of the handler read it without a null
     * check, so those messages must only arrive after it is set.
     */
    private ViewGroup container;
    /**
     * The banner built by the last message 1; each rebuild destroys it before replacing it.
     */
    private BannerContainer currentBanner;

    /**
     * When false, message 3 leaves the container visible, so a closed or failed ad keeps its
     * space.
     */
    private boolean hideOnClose = true;
    /**
     * Set by the first failed load that switches networks and never cleared here, even when
     * message 1 rebuilds, so a manager adds at most one fallback view in its lifetime.
     */
    private boolean fallbackTried = false;

    /**
     * Built with no Looper argument, so it binds to the Looper of the thread that constructs the
     * manager and fails without one; every case below touches views, so that should be the UI
     * thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    try {
                        // A manager made with the one-argument constructor has no container yet,
                        // so the rebuild is skipped.
                        if(activity != null && container != null){
                            if(currentBanner != null){
                                // Destroying first removes the old ad view and clears pending
                                // messages before the new container adds its own view.
                                currentBanner.destroy();
                            }
                            currentBanner = new BannerContainer(activity,container);
                        }
                    }catch (Exception e){
                        //ignore
                    }
                    break;
                case 2:
                    // Posted by load and render success callbacks.
                    if(container.getVisibility() != View.VISIBLE){
                        container.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    // Posted on close, on render failure and on the load failures that do not fall
                    // back.
                    if(hideOnClose && container.getVisibility() != View.GONE){
                        container.setVisibility(View.GONE);
                    }
                    break;
            }
            return true;
        }
    });

    /**
     * The builder uses this form and assigns container itself; used alone, message 1 finds no
     * container and shows nothing.
     */
    public BannerManager(Activity activity){
        this.activity = activity;
    }

    /**
     * Collects optional settings; any field left null keeps the manager's default, which is
     * hideOnClose true, no sampling and no delay.
     */
    public static class BannerBuilder{
        ViewGroup container;
        Activity activity;
        Boolean hideOnClose;
        Integer sampleDivisor;
        Integer sampleThreshold;
        Long delayMillis;

        public BannerBuilder(Activity activity,ViewGroup container){
            this.activity = activity;
            this.container = container;
        }

        /**
         * Null keeps the manager's default of true.
         */
        public BannerBuilder withHideOnClose(Boolean hideOnClose){
            this.hideOnClose = hideOnClose;
            return this;
        }

        /**
         * Copies the settings into a new manager and, when a container is given, posts
         * BuilderShowTask to the container's queue, so the first load is decided after build()
         * returns, on the UI thread.
         */
        public BannerManager build(){
            BannerManager manager = new BannerManager(activity);
            if(hideOnClose != null){
                manager.hideOnClose = hideOnClose;
            }
            // Without a container nothing is ever scheduled and the manager stays empty.
            if(container != null){
                manager.container = container;
                container.post(new BuilderShowTask(this,manager));
            }
            return manager;
        }

        /**
         * Decides whether and when to send message 1. With both sampling values set, rd in [0,
         * 1000) is taken modulo sampleDivisor and the banner loads only if the remainder is below
         * sampleThreshold. For example, divisor 10 and threshold 3 accept rd 452.5 (remainder 2.5)
         * and reject 457.2 (remainder 7.2), so about 3 calls in 10 load. A divisor of 0 gives a
         * NaN remainder, which never compares below, so nothing loads.
         */
        void showDelayed(BannerManager manager){
            if(sampleDivisor != null && sampleThreshold != null){
                double rd = Math.random() * 1000;
                if(rd % sampleDivisor < sampleThreshold){
                    if(delayMillis != null){
                        manager.handler.sendEmptyMessageDelayed(1,delayMillis);
                    }else{
                        manager.handler.sendEmptyMessage(1);
                    }
                }
            }else if(delayMillis != null){
                manager.handler.sendEmptyMessageDelayed(1,delayMillis);
            }else{
                manager.handler.sendEmptyMessage(1);
            }
        }
    }




    /**
     * 广告位控制
     * @param activity
     * @param container
     */
    public BannerManager(Activity activity, View container){
        this.activity = activity;
        // A view that is not a ViewGroup makes this cast throw ClassCastException.
        this.container = (ViewGroup) container;
        // Loads at once, with no sampling or delay.
        handler.sendEmptyMessage(1);
    }

    /**
     * Same sampling rule as BannerBuilder.showDelayed, but the delay always applies and a rejected
     * sample sends nothing, leaving the container as it was. For example, divisor 4 and threshold
     * 1 load only when rd % 4 is below 1, about one call in four.
     */
    public BannerManager(Activity activity, View container, long delay, int sampleDivisor, int sampleThreshold){
        this.activity = activity;
        this.container = (ViewGroup) container;
        double rd = Math.random() * 1000;
        if(rd % sampleDivisor < sampleThreshold){
            handler.sendEmptyMessageDelayed(1,delay);
        }
    }


    /**
     * Creates a UnifiedBannerView and starts its load; its callbacks drive visibility through the
     * handler, and the caller adds the returned view to the container.
     */
    private ViewGroup createGdtBanner(){
        UnifiedBannerView bannerView = new UnifiedBannerView(activity, "YOUR_GDT_BANNER_POS_ID", new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError error) {
                AppLog.logWithTag("gdt_error", String.format("%1$d:%2$s",error.getErrorCode(),error.getErrorMsg()));
                // Error code 3001 only hides the container; any other code adds an AdMob banner,
                // but only if no fallback has happened yet.
                if(error.getErrorCode() == 3001){
                    handler.sendEmptyMessage(3);
                }else if(!fallbackTried){
                    fallbackTried = true;
                    // The fallback view goes straight into the container and is not held by
                    // currentBanner, so BannerContainer.destroy does not remove it.
                    container.addView(createAdMobBanner());
                }
            }

            @Override
            public void onADReceive() {
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClosed() {
                handler.sendEmptyMessage(3);
            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADLeftApplication() {

            }
        });
        bannerView.setRefresh(30);
        // The request starts before the view is attached; onADReceive then shows the container.
        bannerView.loadAD();
        return bannerView;
    }

    /**
     * Creates a standard-size AdView with an ad unit id from AdConfig.randomBannerId() and starts
     * loading it. Loads post 2 and closes post 3, and a failed load falls back once to
     * createGdtBanner, mirroring that method.
     */
    private ViewGroup createAdMobBanner(){
        AdView mAdView = new AdView(activity);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(AdConfig.randomBannerId());
        mAdView.setAdListener(new AdListener(){
            // 广告关闭
            @Override
            public void onAdClosed() {
                handler.sendEmptyMessage(3);
            }

            // 广告加载成功
            @Override
            public void onAdLoaded() {
                handler.sendEmptyMessage(2);
            }

            // 广告加载失败
            @Override
            public void onAdFailedToLoad(int i) {
                AppLog.logWithTag("admob_error", String.format("%1$d",i));
                // A network error only hides the container; other codes try the one-time fallback.
                if(i == AdRequest.ERROR_CODE_NETWORK_ERROR){
                    handler.sendEmptyMessage(3);
                }else if(!fallbackTried){
                    fallbackTried = true;
                    container.addView(createGdtBanner());
                }
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }
        });
        AdRequest req = new AdRequest.Builder().build();
        mAdView.loadAd(req);
        return mAdView;
    }

    /**
     * Returns a LinearLayout wrapper at once and fills it asynchronously. The express banner is
     * requested at 1080x162 px, converted to dp for the SDK, and its rendered view is added to the
     * wrapper on success. Load errors fall back once to createGdtBanner, while render failures
     * only hide the container.
     */
    private ViewGroup createToutiaoBanner(){
        AdConfig.FeedSlots.SlotSize slotSize = new AdConfig.FeedSlots.SlotSize("YOUR_TT_BANNER_CODE_ID",1080,162);
        final LinearLayout adWrapper = new LinearLayout(activity);
        // The wrapper keeps the fixed pixel size of the slot even while the ad is loading.
        adWrapper.setLayoutParams(new FrameLayout.LayoutParams(slotSize.width, slotSize.height));
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(slotSize.slotId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(DisplayHelper.px2dp(activity, slotSize.width), DisplayHelper.px2dp(activity, slotSize.height))
                .build();
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                if(!fallbackTried){
                    fallbackTried = true;
                    container.addView(createGdtBanner());
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // An empty result neither shows nor hides the container and does not trigger the
                // fallback.
                if(list == null || list.size() == 0){
                    return;
                }
                TTNativeExpressAd ad = list.get(0);
                // Slide interval of 30 * 1000 = 30,000 ms.
                ad.setSlideIntervalTime(30 * 1000);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {

                    }

                    @Override
                    public void onAdShow(View view, int type) {

                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        handler.sendEmptyMessage(3);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        AppLog.log("穿山甲Banner渲染成功:(" + width + "*" + height + ")");
                        handler.sendEmptyMessage(2);
                        adWrapper.setBackgroundColor(Color.WHITE);
                        // MATCH_PARENT makes the ad view fill the wrapper's fixed 1080x162 px box.
                        adWrapper.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    }
                });
                // Nothing is added to the wrapper until render() reports onRenderSuccess.
                ad.render();
            }
        });
        return adWrapper;
    }

    /**
     * Owns one ad view inside the container: the constructor creates and attaches it, and
     * destroy() removes it. Its activity and container fields shadow the manager's, but the create
     * methods still read the outer fields and handler.
     */
    class BannerContainer{

        Activity activity;
        ViewGroup container;
        ViewGroup adView;

        public BannerContainer(Activity activity, ViewGroup container){
            this.activity = activity;
            this.container = container;
            // The network request starts inside createAd, before the view is in the container.
            adView = createAd();
            container.addView(adView);
            // addOnAttachStateChangeListener exists from API level 12 (HONEYCOMB_MR1); older
            // devices skip this cleanup.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1){
                // When the ad view leaves the window, any rebuild, show or hide messages still
                // queued are dropped, so they do not act on a detached container.
                adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener(){
                    @Override
                    public void onViewAttachedToWindow(View v) {}

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        //执行移除
                        handler.removeMessages(1);
                        handler.removeMessages(2);
                        handler.removeMessages(3);
                    }
                });
            }
        }

        /**
         * Removes the ad view, clears all three pending message types and releases the SDK view
         * for UnifiedBannerView and AdView. The Toutiao wrapper is a LinearLayout and matches
         * neither type, so it is only removed.
         */
        public void destroy(){
            if(container != null && adView != null){
                container.removeView(adView);
                handler.removeMessages(1);
                handler.removeMessages(2);
                handler.removeMessages(3);
                if(adView instanceof UnifiedBannerView){
                    ((UnifiedBannerView)adView).destroy();
                }
                if(adView instanceof AdView){
                    ((AdView)adView).destroy();
                }
            }
        }

        /**
         * Picks the network from ADStatus in a fixed priority: TX, then TT, then Google, with each
         * flag checked only when the earlier ones are false. A closed status, no flag set, or a
         * null status all give an empty FrameLayout, so the container gets a placeholder and no ad
         * callback ever changes its visibility.
         */
        private ViewGroup createAd(){
            ADStatus status = AdConfig.getAdStatus();
            if(status != null){
                if(status.isCreateTXAD()){
                    AppLog.log("创建腾讯");
                    return createGdtBanner();
                }else if(status.isCreateTTAD()){
                    AppLog.log("创建头条");
                    return createToutiaoBanner();
                }else if(status.isCreateGoogleAD()){
                    AppLog.log("创建谷歌");
                    return createAdMobBanner();
                }else if(status.isCloseAD()){
                    return new FrameLayout(activity);
                }else{
                    return new FrameLayout(activity);
                }
            }else{
                return new FrameLayout(activity);
            }
        }
    }
}
