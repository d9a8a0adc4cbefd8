package com.talretra.system.information.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.talretra.system.information.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Form;
import unnamed.eo;

@RunWith(RobolectricTestRunner.class)
public class GGTemplateViewTest {

    @Test
    public void bothTemplatesShowTheAdsHeadlineStoreAndStars() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (int template : new int[]{0, 1}) {
            FrameLayout parent = new FrameLayout(activity);
            GGTemplateView view = new GGTemplateView(activity, parent, template);
            view.setNativeAd(new eo() {
                public String a() { return "Headline"; }
                public String c() { return "Body"; }
                public Form.FormOption d() { return null; }
                public String e() { return "Install"; }
                public String f() { return null; }
                public Double g() { return 4.0; }
                public String h() { return "Store"; }
                public void k() { }
            });

            assertEquals(view, parent.getChildAt(0));
            assertEquals("Headline", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
            assertEquals("Store", ((TextView) view.findViewById(R.id.tv_store)).getText().toString());
            assertEquals(4.0f, ((RatingBar) view.findViewById(R.id.rating_bar)).getRating(), 0f);
            assertEquals(View.GONE, view.findViewById(R.id.tv_body).getVisibility());
            assertEquals(View.GONE, view.findViewById(R.id.icon).getVisibility());
        }
    }
}
