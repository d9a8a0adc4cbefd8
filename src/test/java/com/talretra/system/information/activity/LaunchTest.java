/*
 * Starts the launch screen and the main screen the way the manifest does and checks where each
 * path leads: the privacy dialog on first launch, accept or reject, a skipped dialog later, a trip
 * to system settings for a denied permission, the privacy page link, the paid floating menu items,
 * and a resumeType extra. Each test gets a local AppServer as its proxy and the network and Wi-Fi
 * permissions granted, then drives the screens through waitFor. waitFor polls a condition while
 * idling the main looper, because the dialogs and started activities come from background work
 * posted back to it.
 */
package com.talretra.system.information.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.geekyouup.android.ustopwatch.UltimateStopwatchActivity;
import com.talretra.system.information.R;
import com.talretra.system.information.entity.PayOrder;
import com.talretra.system.information.view.FloatingActionMenu;
import com.talretra.system.information.view.PagerSlidingTabStrip;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.function.BooleanSupplier;

import example.appserver.AppServer;
import unnamed.AdConfig;
import unnamed.AppSettings;
import unnamed.VipPayDialog;

/**
 * Launch (ActivityAccess) and main screen (ActivityMain), run as the manifest starts them.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private AppServer server;
    /**
     * These are the default shared preferences, which hold the agreement and permission flags the
     * screens read, so a test can preset them before building an activity.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // http and https both, so that no request leaves this machine.
        server = AppServer.start(0).useAsProxy();
        Application app = RuntimeEnvironment.getApplication();
        // Granted at install time on a device.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_WIFI_STATE);
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls for up to 10 seconds. Each round idles the main looper and then sleeps 20 ms so
     * background threads can progress, and it fails with "timed out" once the deadline passes.
     */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt is rethrown unchecked so that callers, whose lambdas cannot throw
                // checked exceptions, need no throws clause.
                throw new RuntimeException(e);
            }
        }
    }

    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Waits for the next activity the controller's activity starts. The one-element array lets the
     * lambda store the intent it dequeued, since getNextStartedActivity removes it from the queue.
     */
    private Intent nextStarted(ActivityController<?> controller) {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(controller.get()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void firstLaunchAcceptReachesMainWithTenTabs() {
        ActivityController<ActivityAccess> access = Robolectric.buildActivity(ActivityAccess.class).setup();
        waitFor(() -> latestDialog() instanceof ActivityCopyright.PrivacyDialog);
        // Accepting the privacy dialog must start ActivityMain and store privateService as false,
        // which marks the agreement as accepted.
        latestDialog().findViewById(R.id.btnAccessService).performClick();

        Intent main = nextStarted(access);
        assertEquals(ActivityMain.class.getName(), main.getComponent().getClassName());
        assertFalse(AppSettings.privateService.getPreference(prefs));

        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class, main).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        PagerSlidingTabStrip tabs = activity.findViewById(R.id.tabs);
        // The pager and the tab strip must agree on ten pages; the strip's first child holds one
        // view per tab, and page index 9, the last, is titled "关于我们".
        assertEquals(10, pager.getAdapter().getCount());
        assertEquals(10, ((ViewGroup) tabs.getChildAt(0)).getChildCount());
        assertEquals("关于我们", pager.getAdapter().getPageTitle(9));
    }

    @Test
    public void rejectFinishes() {
        ActivityController<ActivityAccess> access = Robolectric.buildActivity(ActivityAccess.class).setup();
        waitFor(() -> latestDialog() instanceof ActivityCopyright.PrivacyDialog);
        // The current security manager is saved so it can be put back in finally, whether or not
        // the exit was caught.
        SecurityManager old = System.getSecurityManager();
        // Reject ends the process with System.exit; here the exit is stopped and seen.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            // An empty permission check allows every other action, including putting the old
            // manager back; only exit is refused.
            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        boolean exited = false;
        try {
            latestDialog().findViewById(R.id.btnRejectService).performClick();
        } catch (SecurityException e) {
            exited = true;
        } finally {
            System.setSecurityManager(old);
        }
        assertTrue(exited);
        assertTrue(access.get().isFinishing());
        // After a reject the screen finishes and privateService stays true, so the next launch
        // still asks for the agreement.
        assertTrue(AppSettings.privateService.getPreference(prefs));
    }

    @Test
    public void laterLaunchSkipsTheDialog() throws Exception {
        // With privateService already false the launch skips the dialog and goes straight on to
        // ActivityMain.
        AppSettings.privateService.putPreference(prefs, false);
        // A later launch also clears the ad download cache on mounted storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File cache = new File(Environment.getExternalStorageDirectory(), "GDTDOWNLOAD");
        // mkdirs and createNewFile are joined with && so the assertion holds only if both the
        // folder and the file were made; the cache folder must be gone after the launch.
        assertTrue(new File(cache, "apk").mkdirs() && new File(cache, "apk/ad.apk").createNewFile());
        ActivityController<ActivityAccess> access = Robolectric.buildActivity(ActivityAccess.class).setup();
        Intent main = nextStarted(access);
        assertEquals(ActivityMain.class.getName(), main.getComponent().getClassName());
        assertFalse(latestDialog() instanceof ActivityCopyright.PrivacyDialog);
        assertFalse(cache.exists());
    }

    @Test
    public void returnFromSettingsWithPermissionsGrantedReachesMain() {
        // rejectPermission true together with a denied CHANGE_WIFI_STATE brings up an AlertDialog,
        // whose negative button opens system settings for a result.
        AppSettings.privateService.putPreference(prefs, false);
        AppSettings.rejectPermission.putPreference(prefs, true);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CHANGE_WIFI_STATE);
        ActivityController<ActivityAccess> access = Robolectric.buildActivity(ActivityAccess.class).setup();
        waitFor(() -> latestDialog() instanceof AlertDialog);
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        final ShadowActivity.IntentForResult[] settings = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (settings[0] = shadowOf(access.get()).getNextStartedActivityForResult()) != null);
        assertEquals(Settings.ACTION_SETTINGS, settings[0].intent.getAction());

        // The permission is granted before the result is delivered. RESULT_CANCELED still leads on
        // to ActivityMain, so the screen rechecks permissions instead of trusting the result code.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CHANGE_WIFI_STATE);
        shadowOf(access.get()).receiveResult(settings[0].intent, Activity.RESULT_CANCELED, null);
        // Started activities are dequeued until one is ActivityMain, so other launches queued on
        // the way do not fail the wait.
        waitFor(() -> {
            Intent next = shadowOf(access.get()).getNextStartedActivity();
            return next != null && ActivityMain.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void privacyLinkOpensItsPage() {
        ActivityController<ActivityAccess> access = Robolectric.buildActivity(ActivityAccess.class).setup();
        waitFor(() -> latestDialog() instanceof ActivityCopyright.PrivacyDialog);
        // The click handler is called with a null view, so it must not read its argument.
        access.get().onClickService(null);
        // The page itself is shown in ToolTabsTest.
        Intent html = nextStarted(access);
        assertEquals(HtmlActivity.class.getName(), html.getComponent().getClassName());
        assertEquals("privacy.html", html.getStringExtra("assetFileName"));
    }

    /**
     * Sub-action buttons are found among the activity's content root children rather than under
     * the menu view. The first one found is returned, or null when the menu has added none.
     */
    private static View firstSubButton(ActivityMain activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof FloatingActionMenu.SubActionButton) {
                return content.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void menuItemOpensPayDialogUntilPaidThenTheTool() {
        AppSettings.rejectPermission.putPreference(prefs, true);
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        activity.findViewById(R.id.menu_button).performClick();
        View stopwatch = firstSubButton(activity);
        assertNotNull(stopwatch);

        stopwatch.performClick();
        // Without a valid pay order the item opens VipPayDialog and the menu stays open.
        assertTrue(latestDialog() instanceof VipPayDialog);
        assertTrue(activity.actionMenu.isOpen());

        // A pay order with status 1 and a deadline 86400000 ms, one day, ahead counts as paid.
        // After that the same tap starts the stopwatch and closes the menu.
        AdConfig.savePayOrder(prefs, new PayOrder.Map().parseValue(
                "{\"orderId\":\"test\",\"status\":1,\"deadline\":" + (System.currentTimeMillis() + 86400000L) + "}"));
        latestDialog().dismiss();
        stopwatch.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UltimateStopwatchActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(activity.actionMenu.isOpen());
    }

    @Test
    public void resumeTypeOneOpensTheCalendar() {
        AppSettings.rejectPermission.putPreference(prefs, true);
        // With resumeType 1 the main screen opens ActivityCalendar during setup.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityMain.class).putExtra("resumeType", 1);
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class, intent).setup().get();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityCalendar.class.getName(), started.getComponent().getClassName());
        // The extra is rewritten to -1 once it is handled, so a later pass over the same intent
        // does not open the calendar again.
        assertEquals(-1, activity.getIntent().getIntExtra("resumeType", 0));
    }
}
