/*
 * Fills a container with one TTAdSdk ad, chosen at random among a draw-feed ad, a native express
 * ad and a banner express ad; it can also load a splash ad that reports to a callback. Loading
 * goes through a Handler whose message 1 makes the random choice. On render success, each format
 * shows the container, clears its children, destroys the previous ad held in lastAd and adds the
 * new view. A render failure destroys only the ad that failed. A container must be given through
 * the constructor, loadInto or attachTo before a feed ad is requested.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.talretra.system.information.R;

import java.util.Iterator;
import java.util.List;

public class ToutiaoBannerAd {

    private Activity activity;
    private ViewGroup container;
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    try {
                        // Without a container, as after the one-argument constructor, nothing is
                        // requested.
                        if(activity != null && container != null){
                            // rd is in [0, 8). Above 3 (about 5 in 8) loads a draw feed, above 1
                            // up to 3 (about 2 in 8) loads native express, and up to 1 (about 1 in
                            // 8) loads a banner. For example, 7.5 picks the draw feed, 2.4 native
                            // express and 0.7 the banner.
                            double rd = Math.random() * 1000 % 8;
                            if(rd > 3){
                                loadDrawFeed();
                            }else if(rd > 1){
                                loadNativeExpress();
                            }else{
                                loadBanner();
                            }
                        }
                    }catch (Exception e){
                        //ignore
                    }
                    break;
            }
            return true;
        }
    });
    /**
     * The ad whose view is in the container, shared by all three feed paths; each render success
     * destroys it before taking its place.
     */
    private TTNativeExpressAd lastAd;

    /**
     * Only stores the activity; loadInto or attachTo must follow before anything shows.
     */
    public ToutiaoBannerAd(Activity activity){
        this.activity = activity;
    }

    public ToutiaoBannerAd(Activity activity, ViewGroup container){
        this.activity = activity;
        loadInto(container);
    }

    /**
     * Replaces the target container and requests a random ad; calling it again starts another
     * request that replaces the current ad if it renders.
     */
    public void loadInto(ViewGroup container){
        this.container = container;
        loadRandomAd();
    }

    /**
     * 直接链接到container里,当container无法在创建
     * @param container
     */
    public void attachTo(ViewGroup container){
        // The R.id.ttbanner tag marks a container that already has an instance, so a second attach
        // to the same container is ignored and the tag keeps the first instance; loadInto neither
        // checks nor sets this tag.
        if(container.getTag(R.id.ttbanner) != null){
            return;
        }
        this.container = container;
        this.container.setTag(R.id.ttbanner,this);
        loadRandomAd();
    }

    /**
     * Posts message 1 instead of loading directly, so the random choice and the SDK calls run on
     * the handler's thread.
     */
    public void loadRandomAd(){
        handler.sendEmptyMessage(1);
    }

    /**
     * Requests a banner express ad sized by a random slot from AdConfig.FeedSlots, converting its
     * pixel width and height to dp for the SDK.
     */
    public void loadBanner(){

        AdConfig.FeedSlots.SlotSize slotSize = AdConfig.FeedSlots.randomSlotSize();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(slotSize.slotId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(DisplayHelper.px2dp(activity, slotSize.width), DisplayHelper.px2dp(activity, slotSize.height))
                .setIsAutoPlay(false)
                .build();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        ttAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                //ignore error
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if(list == null || list.size() == 0){
                    return;
                }
                TTNativeExpressAd ad = list.get(0);
                // Slide interval of 30 * 1000 = 30,000 ms.
                ad.setSlideIntervalTime(30 * 1000);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {

                    }

                    @Override
                    public void onAdShow(View view, int i) {

                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        // Only the ad that failed is released; the ad in lastAd stays on screen.
                        ad.destroy();
                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                        AppLog.log("头条Banner渲染成功:(" + v + "*" + v1 + ")");
                        if(container.getVisibility() != View.VISIBLE){
                            container.setVisibility(View.VISIBLE);
                        }
                        // As in the draw feed and native express paths, the previous ad view is
                        // removed and its ad released, so only one banner runs.
                        if(container.getChildCount() > 0){
                            container.removeAllViews();
                        }
                        if(lastAd != null){
                            lastAd.destroy();
                        }
                        lastAd = ad;
                        // Unlike the other two paths, this one paints the container white and adds
                        // the callback's view with MATCH_PARENT LinearLayout params.
                        container.setBackgroundColor(Color.WHITE);
                        container.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    }
                });
                ad.render();
            }
        });
    }



    /**
     * Requests one draw-feed express ad for a full 1080x1920 px area converted to dp, with
     * autoplay off; only the first returned ad is rendered.
     */
    public void loadDrawFeed(){
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_TT_DRAW_FEED_CODE_ID") //广告位id
                .setExpressViewAcceptedSize(DisplayHelper.px2dp(this.activity, 1080),DisplayHelper.px2dp(this.activity, 1920)) //期望模板广告view的size,单位dp
                .setAdCount(1) //请求广告数量
                .setIsAutoPlay(false) //是否自动播放
                .build();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this.activity);
        ttAdNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                AppLog.log("头条广告失败:" + code + " " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                AppLog.log("头条广告成功");
                //只使用第一条广告
                Iterator<TTNativeExpressAd> iterator = ads.iterator();
                // An empty list renders nothing and leaves the container unchanged.
                if(iterator.hasNext()) {
                    final TTNativeExpressAd ad = iterator.next();
                    //设置点击视频过程中是否中断视频
                    ad.setCanInterruptVideoPlay(true);
                    ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            // Releases the ad that failed to render; the one on screen stays.
                            ad.destroy();
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            //返回view的宽高 单位 dp
                            if(container.getVisibility() != View.VISIBLE){
                                container.setVisibility(View.VISIBLE);
                            }
                            // Removes the previous ad view and releases its ad, so only one is
                            // shown.
                            if(container.getChildCount() > 0){
                                container.removeAllViews();
                            }
                            if(lastAd != null){
                                lastAd.destroy();
                            }
                            lastAd = ad;
                            if(container != null && ad != null){
                                // Unlike loadBanner, this adds the ad's own express view rather
                                // than the view passed to the callback.
                                View adView = ad.getExpressAdView();
                                container.addView(adView);
                            }
                        }
                    });
                    //调用render方法渲染当前draw feed广告，否则无法展示
                    ad.render();
                }
            }
        });
    }

    /**
     * Same flow as loadDrawFeed with a native express request: width 1080 px converted to dp,
     * height passed as 0, autoplay off.
     */
    public void loadNativeExpress(){
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_TT_NATIVE_EXPRESS_CODE_ID") //广告位id
                .setExpressViewAcceptedSize(DisplayHelper.px2dp(this.activity, 1080), 0) //期望模板广告view的size,单位dp
                .setAdCount(1) //请求广告数量
                .setIsAutoPlay(false) //是否自动播放
                .build();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this.activity);
        ttAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                AppLog.log("头条广告失败:" + code + " " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                //只使用第一条广告
                Iterator<TTNativeExpressAd> iterator = ads.iterator();
                if(iterator.hasNext()) {
                    final TTNativeExpressAd ad = iterator.next();
                    //设置点击视频过程中是否中断视频
                    ad.setCanInterruptVideoPlay(true);
                    ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            // As in the other paths, a failed render releases only this ad.
                            ad.destroy();
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            //返回view的宽高 单位 dp
                            if(container.getVisibility() != View.VISIBLE){
                                container.setVisibility(View.VISIBLE);
                            }
                            // Clearing the children and destroying lastAd before adding keeps one
                            // ad view and one live ad in the container.
                            if(container.getChildCount() > 0){
                                container.removeAllViews();
                            }
                            if(lastAd != null){
                                lastAd.destroy();
                            }
                            lastAd = ad;
                            if(container != null && ad != null){
                                View adView = ad.getExpressAdView();
                                container.addView(adView);
                            }
                        }
                    });
                    //调用render方法渲染当前广告，否则无法展示
                    ad.render();
                }
            }
        });
    }


    /**
     * Loads a splash ad with a 1080x1920 image size and reports through callback: errors and
     * timeouts call onLoadFailed. A loaded ad with a view and a container hides defaultView, adds
     * the splash view and calls onLoaded; otherwise it calls onDismissed. It does not touch the
     * container or lastAd used by the feed paths.
     */
    public void loadSplash(View defaultView, ViewGroup splashViewContainer, SplashCallback callback){
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_TT_SPLASH_CODE_ID")
                .setImageAcceptedSize(1080, 1920)
                .build();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this.activity);
        ttAdNative.loadSplashAd(adSlot,new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                AppLog.log("头条广告失败:" + code + " " + message);
                callback.onLoadFailed();
            }

            @Override
            public void onTimeout() {
                AppLog.logWithTag("MyTTADView", "onTimeout");
                callback.onLoadFailed();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                View view = ttSplashAd.getSplashView();
                // defaultView is used only on this branch, so it must be non-null whenever both
                // the splash view and the container exist.
                if (view != null && splashViewContainer != null) {
                    defaultView.setVisibility(View.GONE);
                    splashViewContainer.addView(view);
                    callback.onLoaded();
                } else {
                    callback.onDismissed();
                }
                // Click, skip and countdown end each call onDismissed; a show only logs.
                ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        AppLog.logWithTag("MyTTADView", "开屏广告点击");
                        callback.onDismissed();
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        AppLog.logWithTag("MyTTADView", "开屏广告展示");
                    }

                    @Override
                    public void onAdSkip() {
                        AppLog.logWithTag("MyTTADView", "开屏广告跳过");
                        callback.onDismissed();
                    }

                    @Override
                    public void onAdTimeOver() {
                        AppLog.logWithTag("MyTTADView", "开屏广告倒计时结束");
                        callback.onDismissed();
                    }
                });

            }
        });
    }



    /**
     * Receives loadSplash results: onLoaded when the splash view is added, onLoadFailed on error
     * or timeout, and onDismissed when no view could be shown or when the ad is clicked, skipped
     * or its countdown ends.
     */
    public interface SplashCallback{
        void onLoadFailed();
        void onDismissed();
        void onLoaded();
    }
}
