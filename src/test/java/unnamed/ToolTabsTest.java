/*
 * Builds ActivityMain afresh on each open call, moves its ViewPager to a tab position (7 settings,
 * 8 tools, 9 about, as the tests use them), finds that tab's fragment by type and drives its views
 * with clicks. Started screens come back one at a time through nextStarted, and dialogs and toasts
 * through Robolectric's shadows. pay writes a paid order into the default preferences, so it must
 * come before open for a screen to be built past the VIP gate; a screen already built needs the
 * VIP change broadcast to catch up.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.geekyouup.android.ustopwatch.UltimateStopwatchActivity;
import com.google.zxing.client.android.CaptureActivity;
import com.talretra.system.information.R;
import com.talretra.system.information.activity.ActivityAD;
import com.talretra.system.information.activity.ActivityAppSign;
import com.talretra.system.information.activity.ActivityCalendar;
import com.talretra.system.information.activity.ActivityFeedback;
import com.talretra.system.information.activity.ActivityFlash;
import com.talretra.system.information.activity.ActivityInterest;
import com.talretra.system.information.activity.ActivityLoan;
import com.talretra.system.information.activity.ActivityMain;
import com.talretra.system.information.activity.ActivityMoney;
import com.talretra.system.information.activity.HtmlActivity;
import com.talretra.system.information.entity.PayOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import org.solovyev.android.calculator.CalculatorActivity;

import java.util.ArrayList;
import java.util.List;

/** The Settings, Tools and About tabs of the main screen, behind the VIP gate and past it. */
@RunWith(RobolectricTestRunner.class)
public class ToolTabsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Robolectric gives each test fresh preferences, so every test starts unpaid until pay runs.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    /**
     * Set by open and read by nextStarted, which therefore needs open to have run first.
     */
    private ActivityMain main;

    private void pay() {
        // The deadline is one hour past now (3600000 ms), so the order stays current for the whole
        // test.
        PayOrder order = new PayOrder.Map().parseValue("{\"orderId\":\"T1\",\"status\":1,\"deadline\":" + (System.currentTimeMillis() + 3600000) + "}");
        AppSettings.closeAdOrder.putPreference(prefs, order);
    }

    private View open(int position, Class<? extends Fragment> type) {
        // Each call builds a new activity and replaces main, so a second open in one test leaves
        // the first screen behind.
        main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(position, false);
        // Lets the pager's pending fragment work run, so the chosen tab's fragment exists and has
        // a view.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private Intent nextStarted() {
        // Takes the oldest started intent off the shadow's queue, or null when none is left, so
        // each call sees a new one.
        return shadowOf(main).getNextStartedActivity();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void unpaidTapsOpenThePayDialogInsteadOfTheToolOrSetting() throws Exception {
        View tools = open(8, ToolsFragment.class);
        // Unpaid, the VIP badge is hidden and a tool tap shows VipPayDialog without starting any
        // screen.
        assertEquals(View.GONE, tools.findViewById(R.id.id_vip_badge).getVisibility());
        tools.findViewById(R.id.id_tool_flash).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipPayDialog);
        assertNull(nextStarted());

        // Clears the first dialog, so the next instanceof check passes only on a dialog opened by
        // the settings tap.
        ShadowDialog.reset();
        ListView list = open(7, SettingsFragment.class).findViewById(R.id.id_list);
        // The settings list fills later through an AsyncTask, as the test further down shows, so
        // its rows must be waited for.
        awaitItems(list);
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipPayDialog);
        assertNull(nextStarted());
    }

    @Test
    public void settingsTabOpensTheTappedScreenOrToastsWhenNoneAnswers() throws Exception {
        pay();
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "com.android.settings.Settings";
        // Only ACTION_SETTINGS gets a resolver, and checkActivities(true) makes starting an intent
        // nothing resolves throw ActivityNotFoundException, which is how the second row fails.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_SETTINGS), settings);
        shadowOf(app).checkActivities(true);

        ListView list = open(7, SettingsFragment.class).findViewById(R.id.id_list);
        awaitItems(list);
        // 38 rows, the first labelled as system settings.
        assertEquals(38, list.getCount());
        assertEquals("系统设置", text(list.getChildAt(0), R.id.id_opt_item_label));

        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(Settings.ACTION_SETTINGS, nextStarted().getAction());
        list.performItemClick(list.getChildAt(1), 1, 1);
        // Row 1's intent has no resolver, so nothing starts and the failure toast shows instead.
        assertNull(nextStarted());
        assertEquals("启动设置失败.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsListBuiltAfterTheUserLeftTheTabDoesNotFail() {
        final List<Runnable> tasks = new ArrayList<>();
        // Queues each AsyncTask's work here instead of running it, so the test decides when the
        // list build runs.
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        open(7, SettingsFragment.class);
        // Two tabs further on, the settings tab is removed before its list is built.
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(9, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one task was queued, the list build; it runs now, after its fragment is gone,
        // and idle delivers its result, which must not throw.
        assertEquals(1, tasks.size());
        tasks.get(0).run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void paidToolTilesOpenTheirScreens() {
        pay();
        View tools = open(8, ToolsFragment.class);
        assertEquals(View.VISIBLE, tools.findViewById(R.id.id_vip_badge).getVisibility());
        // tiles and screens are parallel: tile i must start screens[i], so an entry added to one
        // needs its partner at the same index.
        int[] tiles = {R.id.id_tool_appsign, R.id.id_tool_calculator, R.id.id_tool_calendar, R.id.id_tool_flash,
                R.id.id_tool_interest, R.id.id_tool_loan, R.id.id_tool_money, R.id.id_tool_stopwatch, R.id.id_tool_scanner};
        Class<?>[] screens = {ActivityAppSign.class, CalculatorActivity.class, ActivityCalendar.class, ActivityFlash.class,
                ActivityInterest.class, ActivityLoan.class, ActivityMoney.class, UltimateStopwatchActivity.class, CaptureActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            tools.findViewById(tiles[i]).performClick();
            Intent started = nextStarted();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            if (i >= 4 && i <= 6) {
                // The three screens with no members of their own open as written.
                Robolectric.buildActivity(screens[i].asSubclass(android.app.Activity.class), started).setup();
            }
        }
    }

    @Test
    public void aboutTabShowsVersionAndVipAndOpensItsPages() {
        View about = open(9, VersionInfoFragment.class);
        assertEquals("版本 5.0.6", text(about, R.id.version_text));
        // The update time varies, so only its label prefix is checked.
        assertTrue(text(about, R.id.update_time_text).startsWith("更新时间: "));
        // INVISIBLE rather than GONE, so the line keeps its space until VIP is shown.
        assertEquals(View.INVISIBLE, about.findViewById(R.id.vip_status_text).getVisibility());

        // A payment announced on the bus shows the VIP line.
        pay();
        // The same action string the helper's listeners compare, sent with no extras.
        LocalBroadcastHelper.getInstance(app).send("com.talretra.system.information.common.Constants.ACTION_VIP_CHANGE", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, about.findViewById(R.id.vip_status_text).getVisibility());
        assertTrue(text(about, R.id.vip_status_text).startsWith("会员有效期限至: "));

        about.findViewById(R.id.feedback_text).performClick();
        assertEquals(ActivityFeedback.class.getName(), nextStarted().getComponent().getClassName());
        about.findViewById(R.id.rate_text).performClick();
        // The rate link is built from the package name, so it follows the application id.
        assertEquals("http://play.google.com/store/apps/details?id=" + app.getPackageName(), nextStarted().getDataString());
        // A long click, not a click, opens ActivityAD.
        about.findViewById(R.id.market_text).performLongClick();
        assertEquals(ActivityAD.class.getName(), nextStarted().getComponent().getClassName());

        about.findViewById(R.id.icpTextView).performClick();
        // The ICP line and the two policy lines open screens through extras: a url for the first,
        // an asset file name for the others.
        assertEquals("https://beian.miit.gov.cn", nextStarted().getStringExtra("url"));
        about.findViewById(R.id.protocolText).performClick();
        assertEquals("protocol.html", nextStarted().getStringExtra("assetFileName"));
        about.findViewById(R.id.privacyText).performClick();
        Intent privacy = nextStarted();
        assertEquals("privacy.html", privacy.getStringExtra("assetFileName"));

        // The page loads from the asset, and its title reaches the bar through the chrome client.
        HtmlActivity page = Robolectric.buildActivity(HtmlActivity.class, privacy).setup().get();
        android.webkit.WebView web = page.findViewById(R.id.main_layout);
        ShadowWebView shadowWeb = shadowOf(web);
        // The page is loaded with loadDataWithBaseURL from the asset's text, so the check looks
        // for its heading in the loaded data.
        assertTrue(shadowWeb.getLastLoadDataWithBaseURL().data.contains("<h2>隐私政策</h2>"));
        // A secure page loads nothing over plain http.
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        // The chrome client is called directly with a title; after idle that title must appear in
        // the window's short_name view.
        shadowWeb.getWebChromeClient().onReceivedTitle(web, "隐私政策");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("隐私政策", text(page.getWindow().getDecorView(), R.id.short_name));
    }

    /**
     * Polls for up to 10 s of real time, every 10 ms, until the list has child views. Each round
     * runs the main looper to deliver the list's data, then measures and lays the list out at 1080
     * by 4000 px, since a ListView only makes rows during layout; 4000 px holds the rows the tests
     * touch. On timeout it returns quietly and the caller then finds no row 0.
     */
    private static void awaitItems(ListView list) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; list.getChildCount() == 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
        }
    }
}
