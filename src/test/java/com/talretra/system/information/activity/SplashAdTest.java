/*
 * Launches the app with every ad network switched on while the network is refused, and checks that
 * the launch still reaches ActivityMain with no splash ad shown. The preferences are preset to a
 * later launch of an app installed two days earlier, and the NORMAL ad status is applied so that
 * isAdEnabled reports true before the activity starts. NoServer is opened in try-with-resources,
 * so the refusing proxy is removed even when an assertion fails.
 */
package com.talretra.system.information.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import com.talretra.system.information.R;
import com.talretra.system.information.entity.ADStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import example.appserver.NoServer;
import unnamed.AdConfig;
import unnamed.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    @Test
    public void splashNetworksAnswerNoAdAndLaunchGoesOnToMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_WIFI_STATE);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // A later launch of an app installed two days ago, with every ad network on.
        AppSettings.privateService.putPreference(prefs, false);
        // 2 * 24 * 3600 * 1000L is 172,800,000 ms, two days. The L on the last factor makes that
        // multiplication use long arithmetic.
        AppSettings.installedTime.putPreference(prefs, System.currentTimeMillis() - 2 * 24 * 3600 * 1000L);
        AdConfig.applyAdStatus(prefs, ADStatus.NORMAL);
        assertTrue(AdConfig.isAdEnabled());

        // The launch's own status fetch is refused on this machine, so the status above holds.
        try (NoServer noServer = NoServer.useAsProxy()) {
            ActivityController<ActivityAccess> access = Robolectric.buildActivity(ActivityAccess.class).setup();
            final Intent[] next = new Intent[1];
            // The poll reuses LaunchTest.waitFor, so it times out after 10 seconds and idles the
            // main looper between tries.
            LaunchTest.waitFor(() -> (next[0] = shadowOf(access.get()).getNextStartedActivity()) != null);

            assertEquals(ActivityMain.class.getName(), next[0].getComponent().getClassName());
            // An empty splash container shows that no ad view was ever added, even though the ad
            // networks were enabled.
            assertEquals(0, ((ViewGroup) access.get().findViewById(R.id.splashContainer)).getChildCount());
        }
    }
}
