/*
 * Builds GGTemplateView for both template values 0 and 1 with a hand-made UnifiedNativeAd and
 * checks that each template fills the headline, store and star rating from it. Each template gets
 * a fresh FrameLayout parent, and the view is expected to add itself to that parent as its first
 * child when it is constructed.
 */
package com.talretra.system.information.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.talretra.system.information.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GGTemplateViewTest {

    @Test
    public void bothTemplatesShowTheAdsHeadlineStoreAndStars() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (int template : new int[]{0, 1}) {
            FrameLayout parent = new FrameLayout(activity);
            GGTemplateView view = new GGTemplateView(activity, parent, template);
            // Only the getters shown are given values: the icon and advertiser are null and the
            // rating is 4.0.
            view.setNativeAd(new UnifiedNativeAd() {
                public String getHeadline() { return "Headline"; }
                public String getBody() { return "Body"; }
                public NativeAd.Image getIcon() { return null; }
                public String getCallToAction() { return "Install"; }
                public String getAdvertiser() { return null; }
                public Double getStarRating() { return 4.0; }
                public String getStore() { return "Store"; }
                public void destroy() { }
            });

            assertEquals(view, parent.getChildAt(0));
            assertEquals("Headline", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
            assertEquals("Store", ((TextView) view.findViewById(R.id.tv_store)).getText().toString());
            // The Double rating of 4.0 must arrive in the RatingBar as 4.0f, with a delta of 0.
            assertEquals(4.0f, ((RatingBar) view.findViewById(R.id.rating_bar)).getRating(), 0f);
            // The body view stays GONE even though a body text is supplied, and the null icon
            // leaves the icon view GONE as well.
            assertEquals(View.GONE, view.findViewById(R.id.tv_body).getVisibility());
            assertEquals(View.GONE, view.findViewById(R.id.icon).getVisibility());
        }
    }
}
