/*
 * Loads a Google native ad and shows it through a GGTemplateView inside a container, acting as
 * both the AdLoader's native-ad listener and its AdListener. Construction stores the views and
 * posts message 1, whose handler builds and starts the AdLoader. Load results then replace the
 * template view and change the container's visibility. Nothing loads when ADStatus disables AdMob.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.talretra.system.information.ads.GGTemplateView;
import com.talretra.system.information.entity.ADStatus;

public class GoogleTemplateBanner  extends AdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener{

    Activity activity;
    ViewGroup container;
    GGTemplateView templateView;
    boolean hideOnFail;
    /**
     * Bound to the Looper of the constructing thread; the AdLoader is built and started there.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    try {
                        if(activity != null && container != null){
                            // rd is in [0, 999], and rd % 4 picks one of four ad unit ids:
                            // remainders 0 to 2 reassign id, and remainder 3 keeps the starting
                            // value. For example, rd 7 gives remainder 3 and keeps it.
                            int rd = (int)(Math.random() * 1000);
                            String id = "ca-app-pub-0000000000000000/0000000004";
                            switch (rd % 4) {
                                case 0:
                                    id =  "ca-app-pub-0000000000000000/0000000001";
                                    break;
                                case 1:
                                    id =  "ca-app-pub-0000000000000000/0000000002";
                                    break;
                                case 2:
                                    id =  "ca-app-pub-0000000000000000/0000000003";
                                    break;
                            }
                            // Video in the native ad starts with sound on.
                            VideoOptions mRequestOptions = new  VideoOptions.Builder()
                                    .setStartMuted(false).build();
                            NativeAdOptions mNativeAdOptions = new NativeAdOptions.Builder()
                                    .setVideoOptions(mRequestOptions).build();
                            // This object is registered twice: once for the loaded ad and once for
                            // failure, click and close events.
                            AdLoader adLoader = new AdLoader.Builder(activity, id)
                                    .forUnifiedNativeAd(GoogleTemplateBanner.this)
                                    .withAdListener(GoogleTemplateBanner.this)
                                    .withNativeAdOptions(mNativeAdOptions)
                                    .build();
                            AdRequest req = new AdRequest.Builder().build();
                            adLoader.loadAd(req);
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
     * By default the container is hidden on failure or close.
     */
    public GoogleTemplateBanner(Activity activity, ViewGroup container){
        this(activity,container,true);
    }

    public GoogleTemplateBanner(Activity activity, ViewGroup container, boolean hideOnFail){
        ADStatus status = AdConfig.getAdStatus();
        // A null status counts as enabled. A disabled one returns early, leaving activity and
        // container null, so nothing loads.
        if(status != null && !status.isAdMobEnable()){
            return;
        }
        this.activity = activity;
        this.container = container;
        this.hideOnFail = hideOnFail;
        loadAd();
    }

    /**
     * Same enable check as above, but failures and closes leave the container visible.
     */
    public GoogleTemplateBanner(Activity activity, ViewGroup container, int x){

        ADStatus status = AdConfig.getAdStatus();
        if(status != null && !status.isAdMobEnable()){
            return;
        }
        this.activity = activity;
        this.container = container;
        this.hideOnFail = false;
        loadAd();
    }

    private ec adHolder = null;

    /**
     * 广告加载成功回调
     * @param ad
     */
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        if(ad == null){
            return;
        }
        // Each successful load destroys the previous template before creating a new one, so
        // repeated loadAd calls keep at most one template alive.
        if(this.templateView != null){
            this.templateView.destroy();
        }
        if(this.container.getVisibility() != View.VISIBLE){
            this.container.setVisibility(View.VISIBLE);
        }
        // rd % 2 passes 0 or 1 at random to the GGTemplateView constructor; for example, rd 513
        // gives 1.
        int rd = (int)(Math.random() * 1000);
        int sx = rd % 2;
        this.templateView = new GGTemplateView(this.activity, this.container,sx);
        this.templateView.setNativeAd(ad);
    }

    /**
     * 广告加载失败回调
     * @param errorCode
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.i("NativeBanner", "广告加载失败:" + "errorCode=" + errorCode);
        // With hideOnFail false, the container keeps its current visibility and any earlier ad
        // stays shown.
        if(this.hideOnFail){
            if(this.container.getVisibility() != View.GONE){
                this.container.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 广告点击成功回调
     */
    @Override
    public void onAdClicked() {
        Log.i("NativeBanner", "广告点击");
    }

    /**
     * 广告关闭
     */
    @Override
    public void onAdClosed() {
        // Assumes onUnifiedNativeAdLoaded has already set templateView.
        this.templateView.destroy();
        // The template is destroyed on close even when hideOnFail keeps the container visible.
        if(this.hideOnFail){
            if(this.container.getVisibility() != View.GONE){
                this.container.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Can be called again to request another ad. It returns silently when construction returned
     * early because AdMob is disabled, since container is then null.
     */
    public void loadAd(){
        if(container == null){
            return;
        }
        handler.sendEmptyMessage(1);
    }
}
