/*
 * Runs VipPayDialog against an AppServer set up as proxy, or against NoServer when no server must
 * answer, and checks what reaches the user and the preferences. Payments go through PayTask, which
 * answers unpaid unless a test calls PayTask.userPaysNext first, so the paid state comes from the
 * server's order, which the test changes with markPaid. The app talks to the server on worker
 * threads, so each check waits in waitFor, which keeps the main looper and its clock moving
 * meanwhile. The scanner path goes through scanned, which feeds a decoded code to the
 * CaptureActivity the dialog starts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.android.CaptureActivity;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.talretra.system.information.R;
import com.talretra.system.information.activity.ActivityFeedbackTest;
import com.talretra.system.information.activity.BaseActivity;

import example.appserver.AppServer;
import example.appserver.NoServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VipPayDialogTest {

    private static final String ACTION_VIP_CHANGE = "com.talretra.system.information.common.Constants.ACTION_VIP_CHANGE";

    private AppServer server;

    /**
     * Only tests that start an AppServer set server; the others leave it null and nothing is
     * stopped.
     */
    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void unreachableServerReportsThePaymentFailed() throws Exception {
        // try-with-resources closes NoServer when the test ends, failure included.
        try (NoServer noServer = NoServer.useAsProxy()) {
            BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
            VipPayDialog dialog = new VipPayDialog(activity);
            dialog.show();

            dialog.findViewById(R.id.btn_pay).performClick();
            waitFor(() -> "支付失败 请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
            // A failed request must leave nothing that counts as paid.
            assertFalse(AdConfig.isPaid(PreferenceManager.getDefaultSharedPreferences(activity)));
        }
    }

    @Test
    public void orderStaysUnpaidUntilPaidThenVipIsStoredAndAnnounced() throws Exception {
        // The server kept in the field is stopped by stopServer after the test.
        server = AppServer.start(0).useAsProxy();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        final List<String> events = new ArrayList<>();
        // Registered before any payment so the VIP change event cannot be missed; the lambda
        // records each action received.
        LocalBroadcastHelper.getInstance(activity).register(
                (LocalBroadcastHelper.VipChangeListener<Object>) (context, intent, data) -> events.add(intent.getAction()),
                ACTION_VIP_CHANGE);
        VipPayDialog dialog = new VipPayDialog(activity);
        dialog.show();

        // The default plan creates an order; the Alipay stand-in answers unpaid.
        dialog.findViewById(R.id.btn_pay).performClick();
        waitFor(() -> "支付失败 请重新支付".equals(ShadowToast.getTextOfLatestToast()));
        // The first try made one order on the server and left the state unpaid, with the VIP offer
        // still shown.
        assertEquals(1, server.orderIds().size());
        assertFalse(AdConfig.isPaid(prefs));
        assertTrue(AdConfig.canShowVip(prefs));

        // This time the user pays and the server learns of it before the app polls.
        PayTask.userPaysNext();
        dialog.findViewById(R.id.btn_pay).performClick();
        // Waits for the second order before marking it paid, since its id exists only once the app
        // has created it.
        waitFor(() -> server.orderIds().size() == 2);
        server.markPaid(server.orderIds().get(1));
        waitFor(() -> !events.isEmpty());

        // The stored order is the second one; the paid state also hides the VIP offer and, in
        // time, the pay button.
        assertEquals(server.orderIds().get(1), paidOrderId(prefs));
        assertTrue(AdConfig.isPaid(prefs));
        assertFalse(AdConfig.canShowVip(prefs));
        waitFor(() -> dialog.findViewById(R.id.btn_pay).getVisibility() == View.GONE);
    }

    @Test
    public void scannedPaymentCodeMakesABarCodeOrderThatStaysUnpaid() throws Exception {
        server = AppServer.start(0).useAsProxy();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // An installed app is signed; the trade key request sends the signature's MD5.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .signatures = new Signature[]{new Signature(new byte[]{1, 2, 3})};
        // Granted ahead of the scan, since the scanner uses the camera.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The scanner beeps on a result; the device's player takes any sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        VipPayDialog dialog = new VipPayDialog(activity);
        dialog.show();

        // 1234 is rejected as an invalid payment code before any order is made, so the server
        // holds none.
        scanned(activity, dialog, "1234");
        waitFor(() -> "无效付款码 请扫描支付宝付款码".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.orderIds().isEmpty());

        // A payment code: the order is made, and the Alipay gateway cannot be reached from here.
        scanned(activity, dialog, "281234567890123456");
        waitFor(() -> "付款失败, 请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // The order made for the code is the one stored under closeAdOrderId, yet the failed
        // gateway call leaves it unpaid.
        assertEquals(1, server.orderIds().size());
        assertEquals(server.orderIds().get(0), AppSettings.closeAdOrderId.getPreference(PreferenceManager.getDefaultSharedPreferences(activity)));
        assertFalse(AdConfig.isPaid(PreferenceManager.getDefaultSharedPreferences(activity)));
    }

    @Test
    public void deviceInfoOfAnOrderKeepsRoamingWithoutThePhoneStatePermission() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Without READ_PHONE_STATE the device info still ends with the roaming field.
        assertTrue(DisplayHelper.buildDeviceInfo(activity).endsWith(",Roaming:N"));
    }

    @Test
    @Config(shadows = ActivityFeedbackTest.RefusedSimSerial.class)
    public void deviceInfoOfAnOrderKeepsRoamingWhenTheSimSerialIsRefused() {
        // With the shadow from ActivityFeedbackTest in place and the permission granted, the
        // roaming field must still close the string.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertTrue(DisplayHelper.buildDeviceInfo(activity).endsWith(",Roaming:N"));
    }

    /** Scans code with the scanner the dialog opens: the decoder thread hands its result to the scanner's view. */
    private static void scanned(BaseActivity activity, VipPayDialog dialog, String code) throws Exception {
        dialog.findViewById(R.id.btn_scan).performClick();
        // The scan button starts CaptureActivity; that started intent is taken off the queue and
        // used to build it.
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        BarcodeView view = ((DecoratedBarcodeView) scanner.findViewById(R.id.zxing_barcode_scanner)).getBarcodeView();
        // resultCallback is a private field of BarcodeView reached by reflection, so this helper
        // depends on that field name.
        Field resultCallback = BarcodeView.class.getDeclaredField("resultCallback");
        resultCallback.setAccessible(true);
        ((Handler.Callback) resultCallback.get(view)).handleMessage(Message.obtain(null, R.id.zxing_decode_succeeded,
                new BarcodeResult(new Result(code, null, null, BarcodeFormat.QR_CODE), null)));
        // idle runs the work the result posts; the scanner must then be finishing, having handed
        // the code back.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scanner.isFinishing());
    }

    private static String paidOrderId(SharedPreferences prefs) {
        // Called only after the VIP event, when an order has been stored.
        return AppSettings.closeAdOrder.getPreference(prefs).getOrderId();
    }

    /** Runs the main looper, its clock included, while the app's worker threads talk to the server. */
    private static void waitFor(BooleanSupplier condition) {
        // Gives the condition 10 s of real time. It is checked before anything runs, so a
        // condition already true returns at once; each further round fails on timeout, advances
        // the main looper's clock by 100 ms running what falls due, then sleeps 20 ms so worker
        // threads can progress.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
    }
}
