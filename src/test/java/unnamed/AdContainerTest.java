/*
 * Checks the ad containers when the ad network classes find no ad, deliver one once, or render or
 * fail on demand. Each test builds a bare Activity and attaches containers that start GONE. It
 * calls the ad code, then runs the main looper so posted callbacks finish before the visibility
 * and children are checked. The static fields on UnifiedInterstitialAD and TTAdNative decide what
 * the next load delivers and count the shows. A test sets them before use, and they keep their
 * values after it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.talretra.system.information.entity.ADStatus;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdContainerTest {

    @Test
    public void containersStayHiddenAndEmptyAndNoPopupShowsWhenEveryNetworkAnswersNoAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Every network on, as the built-in default has them.
        AdConfig.applyAdStatus(PreferenceManager.getDefaultSharedPreferences(activity), ADStatus.NORMAL);

        FrameLayout banner = container(activity);
        FrameLayout tencent = container(activity);
        FrameLayout toutiao = container(activity);
        FrameLayout google = container(activity);
        AdCreator.showBanner(activity, banner);
        new TencentNativeAdLoader(activity, tencent);
        new ToutiaoBannerAd(activity, toutiao);
        new GoogleTemplateBanner(activity, google);
        AdCreator.showPopup(activity, 1, 1, false);
        // A full second of main-looper time lets delayed posts run as well as immediate ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        for (ViewGroup container : new ViewGroup[]{banner, tencent, toutiao, google}) {
            assertEquals(View.GONE, container.getVisibility());
            // Empty layouts left inside a container still pass; any leaf view, such as an ad view,
            // fails it.
            assertTrue(showsNothing(container));
        }
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aToutiaoBannerThatFindsNoAdFallsBackToATencentBannerInTheSameContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ADStatus toutiaoOnly = new ADStatus();
        toutiaoOnly.ttStatus = "1";
        toutiaoOnly.ttWeight = "100";
        AdConfig.applyAdStatus(PreferenceManager.getDefaultSharedPreferences(activity), toutiaoOnly);
        FrameLayout banner = container(activity);

        AdCreator.showBanner(activity, banner);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Index 0 holds whatever the Toutiao attempt left, and the Tencent banner is appended
        // after it in the same container.
        assertEquals(2, banner.getChildCount());
        assertTrue(banner.getChildAt(1) instanceof UnifiedBannerView);
    }

    @Test
    public void aTencentPopupOrFullScreenAdThatArrivesAndRendersShowsOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // shows is static and keeps counting across tests, so it is reset here. The second load
        // below must raise it to 2, not start again.
        UnifiedInterstitialAD.shows = 0;
        // A roll that always loses, so the constructors themselves load nothing.
        UnifiedInterstitialAD.deliverNextLoad = true;
        // Each load is called directly on its own manager. The idle after it lets the delivered ad
        // render and show before the count is read.
        new AdPopupManager(activity, 1, -1, false).loadTencentInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, UnifiedInterstitialAD.shows);

        UnifiedInterstitialAD.deliverNextLoad = true;
        new AdPopupManager(activity, 1, -1, false).loadTencentFullScreen();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, UnifiedInterstitialAD.shows);
    }

    @Test
    public void aToutiaoAdIsReleasedOnlyWhenTheNextOneHasRenderedInItsPlace() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = container(activity);
        ToutiaoBannerAd toutiao = new ToutiaoBannerAd(activity, container);
        // Idling first lets whatever the constructor started finish, so the ads queued below are
        // taken only by the explicit loads.
        shadowOf(Looper.getMainLooper()).idle();
        ExpressAd first = new ExpressAd(activity, true);
        ExpressAd second = new ExpressAd(activity, true);
        ExpressAd failing = new ExpressAd(activity, false);

        TTAdNative.nextExpressAds = Collections.singletonList(first);
        toutiao.loadBanner();
        shadowOf(Looper.getMainLooper()).idle();
        TTAdNative.nextExpressAds = Collections.singletonList(second);
        toutiao.loadBanner();
        shadowOf(Looper.getMainLooper()).idle();
        // The second ad rendered in place of the first, so the first is released and exactly one
        // child remains.
        assertTrue(first.destroyed);
        assertEquals(1, container.getChildCount());

        TTAdNative.nextExpressAds = Collections.singletonList(failing);
        toutiao.loadDrawFeed();
        shadowOf(Looper.getMainLooper()).idle();
        // A failed render releases only the failing ad. The ad already shown stays alive and stays
        // at index 0.
        assertTrue(failing.destroyed);
        assertFalse(second.destroyed);
        assertEquals(second.view, container.getChildAt(0));
    }

    /** An express ad whose render succeeds or fails at once, and that notes its release. */
    private static class ExpressAd implements TTNativeExpressAd {
        final View view;
        final boolean renders;
        boolean destroyed;
        /**
         * Set by the code under test. render() calls it at once, so it must be set before render()
         * is called.
         */
        ExpressAdInteractionListener listener;

        ExpressAd(Activity activity, boolean renders) {
            this.view = new View(activity);
            this.renders = renders;
        }

        public void setExpressInteractionListener(ExpressAdInteractionListener listener) { this.listener = listener; }
        /**
         * Reports success or failure before returning, so the caller sees the outcome inside its
         * own render() call.
         */
        public void render() {
            if (renders) {
                listener.onRenderSuccess(view, 360, 54);
            } else {
                listener.onRenderFail(view, "render failed", 1);
            }
        }
        public void showInteractionExpressAd(Activity activity) { }
        public void setSlideIntervalTime(int millis) { }
        public void setCanInterruptVideoPlay(boolean canInterrupt) { }
        public View getExpressAdView() { return view; }
        public void destroy() { destroyed = true; }
    }

    private static FrameLayout container(Activity activity) {
        FrameLayout container = new FrameLayout(activity);
        // Starting GONE means any later VISIBLE state was set by the ad code. Adding the container
        // to the content view gives it a parent in the activity's window.
        container.setVisibility(View.GONE);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(container);
        return container;
    }

    /**
     * Recursive check. A ViewGroup shows nothing if it has no children, or only children that show
     * nothing; any non-group view counts as shown. A FrameLayout holding an empty LinearLayout
     * gives true; one holding a plain View gives false.
     */
    private static boolean showsNothing(View view) {
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (!showsNothing(group.getChildAt(i))) {
                return false;
            }
        }
        return true;
    }
}
