/*
 * Loads one native express ad into a container and serves as the ad SDK's listener for it. loadAd
 * posts message 1 to the handler, which builds a NativeExpressAD with a full-width, wrap-content
 * size and requests one ad. The SDK then calls onADLoaded, which replaces the previous ad view
 * with the new one; for pattern type 2 it waits until the video is cached before adding it.
 * bindContainer tags the container with this loader under R.id.googleAdLoader, and onADClosed
 * clears the tag so the container can load again.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.talretra.system.information.R;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class TencentNativeAdLoader implements NativeExpressAD.NativeExpressADListener {

    /**
     * Created without a Looper, so it binds to the constructing thread's Looper and must be built
     * on a thread that has one. Messages other than 1 are ignored.
     */
    Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message message) {

            if (message.what != 1) {
                return true;
            }

            try {

                // With the one-argument constructor, container stays null until loadAdInto or
                // bindContainer runs, so an earlier loadAd does nothing.
                if (activity == null || container == null) {
                    return true;
                }

                String nativeId = ((AdConfig.AdAppIds) null).randomAppId();
                TencentNativeAdLoader.this.adLoader = new NativeExpressAD(activity, new ADSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), nativeId, TencentNativeAdLoader.this);
                TencentNativeAdLoader.this.adLoader.setMinVideoDuration(5);
                TencentNativeAdLoader.this.adLoader.setMaxVideoDuration(60);
                // Asks for a single ad; onADLoaded reads only the first view.
                TencentNativeAdLoader.this.adLoader.loadAD(1);

                AppLog.log("加载广告");

            } catch (Exception e) {
                AppLog.logException(e);
            }
            return true;
        }
    });
    private boolean loaded = false;
    private NativeExpressAD adLoader;
    private Activity activity;
    private NativeExpressADView adView;
    private ViewGroup container;

    /**
     * Does not load anything; call loadAdInto or bindContainer afterwards.
     */
    public TencentNativeAdLoader(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts a load at once without tagging the container, so a later bindContainer on the same
     * parent still loads.
     */
    public TencentNativeAdLoader(Activity activity, ViewGroup parent) {
        this.activity = activity;
        loadAdInto(parent);
    }

    public void loadAd() {
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onNoAD(AdError error) {
        AppLog.logWithTag("TXADTemplate", String.format("onError, error code: %1$d, error msg: %2$s", error.getErrorCode(),
                error.getErrorMsg()));
    }

    public void loadAdInto(ViewGroup parent) {

        this.container = parent;
        loadAd();

    }

    public void bindContainer(ViewGroup parent) {

        // Any non-null tag stops this, whichever loader set it, so repeated binds of one container
        // start a single load until onADClosed clears the tag.
        if (parent.getTag(R.id.googleAdLoader) != null) {
            return;
        }

        this.container = parent;
        this.container.setTag(R.id.googleAdLoader, this);
        loadAd();

    }

    @Override
    public void onADLoaded(List<NativeExpressADView> views) {

        AppLog.log("广告加载成功");

        if (adView != null) {
            adView.destroy();
        }
        if (container.getVisibility() != View.VISIBLE) {
            container.setVisibility(View.VISIBLE);
        }
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }

        adView = views.get(0);

        // pattern type 2: video ad, shown once the video is cached
        if (adView.getBoundData().getAdPatternType() == 2) {

            // Rendering waits for onVideoCached, which clears the container again in case other
            // views were added while the video was loading.
            adView.setMediaListener(new NativeExpressMediaListener() {
                @Override
                public void onVideoInit(NativeExpressADView adView) {

                }

                @Override
                public void onVideoLoading(NativeExpressADView adView) {

                }

                @Override
                public void onVideoReady(NativeExpressADView adView, long l) {

                }

                @Override
                public void onVideoStart(NativeExpressADView adView) {

                }

                @Override
                public void onVideoPause(NativeExpressADView adView) {

                }

                @Override
                public void onVideoComplete(NativeExpressADView adView) {

                }

                @Override
                public void onVideoError(NativeExpressADView adView, AdError adError) {

                }

                @Override
                public void onVideoPageOpen(NativeExpressADView adView) {

                }

                @Override
                public void onVideoPageClose(NativeExpressADView adView) {

                }

                @Override
                public void onVideoCached(NativeExpressADView adView) {
                    if (adView == null) {
                        return;
                    }

                    if (container.getChildCount() > 0) {
                        container.removeAllViews();
                    }
                    container.addView(adView);
                    adView.render();
                }
            });

            // Starts the download whose completion calls onVideoCached.
            adView.preloadVideo();
        } else {
            container.addView(adView);
            adView.render();
        }
    }

    @Override
    public void onRenderFail(NativeExpressADView adView) {

    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {

    }

    @Override
    public void onADExposure(NativeExpressADView adView) {

    }

    @Override
    public void onADClicked(NativeExpressADView adView) {

    }

    @Override
    public void onADClosed(NativeExpressADView adView) {
        if (container != null) {
            container.setTag(R.id.googleAdLoader, null);
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }

}
