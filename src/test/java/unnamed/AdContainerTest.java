package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talretra.system.information.entity.ADStatus;

import java.time.Duration;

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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        for (ViewGroup container : new ViewGroup[]{banner, tencent, toutiao, google}) {
            assertEquals(View.GONE, container.getVisibility());
            assertTrue(showsNothing(container));
        }
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static FrameLayout container(Activity activity) {
        FrameLayout container = new FrameLayout(activity);
        container.setVisibility(View.GONE);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(container);
        return container;
    }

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
