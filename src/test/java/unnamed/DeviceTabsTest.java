/*
 * Each test sets device state through shadows and opens ActivityMain on one tab with open(). It
 * then runs the service that tab started with run(), and uses await() until that service has
 * stopped itself and the tab's views are filled. The helpers share state through two fields:
 * open() sets the view that text() reads, and run() sets the service that await() polls, so they
 * must be called in that order. Expected strings are the app's own labels, compared exactly. The
 * hardware test also reads /proc/cpuinfo, so it needs a host that has that file.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.talretra.system.information.R;
import com.talretra.system.information.activity.ActivityMain;
import com.talretra.system.information.service.ServiceHardware;
import com.talretra.system.information.service.ServiceLocation;
import com.talretra.system.information.service.ServiceMedia;
import com.talretra.system.information.service.ServiceNetwork;
import com.talretra.system.information.service.ServiceOther;
import com.talretra.system.information.service.ServiceSensor;
import com.talretra.system.information.service.ServiceSoftware;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowBatteryManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWifiInfo;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Collections;

/**
 * Each data tab of the main screen: the tab starts its service, the service broadcasts its record
 * and the tab shows it. Shadows stand in for the device.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceTabsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The fragment view found by the latest open(). It stays null until an open() finds a fragment
     * of the given type.
     */
    private View tab;
    /**
     * The service built by the latest run(), or set by a test directly. await() polls this one, so
     * reassigning it changes which pass is waited for.
     */
    private ServiceController<? extends Service> service;

    @Test
    public void hardwareTabShowsBuildFieldsBatteryLevelAndDenials() throws Exception {
        ShadowBuild.setModel("Pixel 9");
        ShadowBuild.setProduct("komodo");
        // The sticky broadcast stays available to later receivers. Level 45 of scale 50 is
        // 45*100/50 = 90, shown as 90 %.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 50));
        open(0, HardwareInfoFragment.class);
        run(ServiceHardware.class);
        // No permission is granted in this test, so the camera and IMEI fields both show the
        // refusal text.
        await(R.id.hw_camera_front, "您已拒绝授权");
        assertEquals("Pixel 9", text(R.id.hw_model));
        assertEquals("komodo", text(R.id.hw_product));
        assertEquals("您已拒绝授权", text(R.id.hw_imei));
        assertEquals("90 %", text(R.id.hw_battery_level));
        // The second /proc/cpuinfo line, e.g. "vendor_id : GenuineIntel" or "BogoMIPS : 50.00".
        assertTrue(Files.readAllLines(Paths.get("/proc/cpuinfo")).get(1).endsWith(": " + text(R.id.hw_cpu_info)));
    }

    @Test
    public void hardwareTabGoesOnWhenThePhoneNumberIsRefused() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // As from API 30: READ_PHONE_STATE is granted, the number still throws.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
        open(0, HardwareInfoFragment.class);
        run(ServiceHardware.class);
        await(R.id.hw_camera_front, "您已拒绝授权");
        // Only the phone number field shows the no-permission text. The await above shows the rest
        // of the pass still completed.
        assertEquals("无权限获取", text(R.id.hw_phone_number));
    }

    @Test
    public void softwareTabCountsAppsAndRunsTheUptimeCounterInWholeUnits() throws Exception {
        ShadowBuild.setVersionRelease("15");
        open(1, StatusFragment.class);
        // 5399 s is 1 h 29 min 59 s.
        ShadowSystemClock.advanceBy(Duration.ofMillis(5399000 - SystemClock.elapsedRealtime()));
        run(ServiceSoftware.class);
        await(R.id.id_sw_type_value, "15");
        assertEquals("35", text(R.id.id_sw_name_value));
        // The first value has whole hours and minutes only, and each one-second tick adds seconds.
        // The second tick carries 59 s into a full minute: 1 h 30 min 0 s.
        assertEquals("1时 29分", text(R.id.id_sw_period_value));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1时 29分 59秒", text(R.id.id_sw_period_value));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1时 30分 0秒", text(R.id.id_sw_period_value));
    }

    @Test
    public void mediaTabShowsCountsAndSizesFromTheMediaStore() throws Exception {
        // Registers MediaProvider under the MediaStore authority, so the service's queries reach
        // its fixed rows.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        open(2, MediaFragment.class);
        run(ServiceMedia.class);
        // The image is 2048 bytes, and 2048/1024 gives 2.00 KB.
        await(R.id.media_image_size, "2.00 KB");
        assertEquals("3", text(R.id.media_audio_count));
        // The songs sum to 1000+2000+3000 = 6000 bytes, and 6000/1024 = 5.859 rounds to 5.86 KB.
        assertEquals("5.86 KB", text(R.id.media_audio_size));
        assertEquals("1", text(R.id.media_artist_count));
        assertEquals("2", text(R.id.media_album_count));
        // No branch of MediaProvider.query matches a video path, so that cursor is empty and the
        // count is 0.
        assertEquals("0", text(R.id.media_video_count));
        assertEquals("1", text(R.id.media_image_count));
    }

    @Test
    public void mediaTabWithoutStoragePermissionSaysSo() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        open(2, MediaFragment.class);
        run(ServiceMedia.class);
        // Without READ_EXTERNAL_STORAGE the counts show the refusal text and the size field stays
        // empty.
        await(R.id.media_audio_count, "您已拒绝授权");
        assertEquals("您已拒绝授权", text(R.id.media_image_count));
        assertEquals("", text(R.id.media_image_size));
    }

    @Test
    public void networkTabShowsWifiWhenTheSubscriberIdIsRefused() throws Exception {
        // Network and wifi state are granted too, so the carrier field is the only one expected to
        // show the no-permission text.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE);
        // As from API 29: READ_PHONE_STATE is granted, the subscriber ID still throws.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The SSID is set in quotes, the form WifiInfo reports, and the tab is expected to show it
        // without them.
        shadowOf(info).setSSID("\"HomeNet\"");
        shadowOf(info).setRssi(-55);
        shadowOf(info).setLinkSpeed(72);
        shadowOf(info).setMacAddress("AA:BB:CC:DD:EE:FF");
        shadowOf(wifi).setConnectionInfo(info);
        open(3, NetworkFragment.class);
        run(ServiceNetwork.class);
        await(R.id.network_link_speed, "72Mbps(兆位/秒)");
        assertEquals("无权限获取", text(R.id.network_carrier));
        assertEquals("否", text(R.id.network_roaming));
        assertEquals("已开启", text(R.id.network_wifi_state));
        assertEquals("HomeNet", text(R.id.network_ssid));
        assertEquals("AA:BB:CC:DD:EE:FF", text(R.id.network_mac));
        assertEquals("-55", text(R.id.network_rssi));
    }

    @Test
    public void sensorTabDescribesPresentSensorsMarksAbsentOnesOnceAndShowsGravityInItsCard() throws Exception {
        SensorManager manager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        Sensor gravity = ShadowSensor.newInstance(Sensor.TYPE_GRAVITY);
        // Only a gyroscope and a gravity sensor exist, so the accelerometer is absent and gets the
        // unsupported mark.
        shadowOf(manager).addSensor(gyroscope);
        shadowOf(manager).addSensor(gravity);
        open(4, SensorFragment.class);
        run(ServiceSensor.class);
        await(R.id.sensor_vendor_title, "加速度传感器 (不支持)");
        assertTrue(text(R.id.model).startsWith("模块供应商: "));
        assertEquals("陀螺仪", text(R.id.sensor_model_title));
        // Every start of the service broadcasts again; the mark stays single.
        service = Robolectric.buildService(ServiceSensor.class).create().startCommand(0, 2);
        await(R.id.sensor_vendor_title, "加速度传感器 (不支持)");

        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(gravity).setValues(new float[]{0f, 9.8f, 0f}).build());
        // Only a gravity event was sent. The view cpu_cores_value now starts with X:, while
        // gyroscope_value keeps its --.
        assertTrue(text(R.id.cpu_cores_value).startsWith("X: "));
        assertEquals("--", text(R.id.gyroscope_value));
    }

    @Test
    public void sensorTabSamplesOnlyWhileTheScreenIsResumed() {
        SensorManager manager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor gravity = ShadowSensor.newInstance(Sensor.TYPE_GRAVITY);
        shadowOf(manager).addSensor(gravity);
        ActivityController<ActivityMain> main = open(4, SensorFragment.class);
        // The event sent while paused leaves the value at --, and the same event after resume
        // fills it. This ties sampling to the screen's pause and resume.
        main.pause();
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(gravity).setValues(new float[]{0f, 9.8f, 0f}).build());
        assertEquals("--", text(R.id.cpu_cores_value));
        main.resume();
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(gravity).setValues(new float[]{0f, 9.8f, 0f}).build());
        assertTrue(text(R.id.cpu_cores_value).startsWith("X: "));
    }

    @Test
    public void tabsRestoredAndClosedBeforeTheirViewsExistLeaveNoReceiverOrVipListener() {
        // Restored tabs get onCreate with the activity; one that is closed before it starts
        // never makes its views.
        for (int position : new int[]{0, 5, 9}) {
            // Each pass shows tab 0, 5 or 9 and saves the state. A second activity is created from
            // that state and destroyed at once, so its restored fragments never get views.
            ActivityController<ActivityMain> shown = Robolectric.buildActivity(ActivityMain.class).setup();
            ((ViewPager) shown.get().findViewById(R.id.viewPager)).setCurrentItem(position, false);
            // Idling lets the pager create the shown tab's fragment, so it is part of the saved
            // state.
            shadowOf(Looper.getMainLooper()).idle();
            Bundle state = new Bundle();
            shown.saveInstanceState(state);
            Robolectric.buildActivity(ActivityMain.class).create(state).destroy();
        }
        // No assertion follows. The test passes if sending the VIP change broadcast and running
        // the looper after all those destroys throw nothing.
        LocalBroadcastHelper.getInstance(app).send("com.talretra.system.information.common.Constants.ACTION_VIP_CHANGE", null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void locationTabShowsTheLastGpsFix() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        open(5, LocationFragment.class);
        run(ServiceLocation.class);
        // Coordinates are formatted with six decimals: 31.23 as 31.230000 and 121.47 as
        // 121.470000. Only the GPS provider was given a last location, which is why the GPS and
        // network status texts differ.
        await(R.id.location_gps_latitude, "纬度: 31.230000");
        assertEquals("GPS 定位可用", text(R.id.location_gps_status));
        assertEquals("经度: 121.470000", text(R.id.location_gps_longitude));
        assertEquals("网络 定位中...", text(R.id.location_net_status));
    }

    @Test
    public void otherTabShowsBatteryCamerasAndInputMethods() throws Exception {
        ShadowBatteryManager battery = shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE));
        // The properties are in microampere-hours and microamperes. 3100000/1000 gives 3100mAh and
        // -450000/1000 gives -450mA.
        battery.setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 3_100_000);
        battery.setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, -450_000);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 50)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_NOT_CHARGING));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).setInputMethodInfoList(
                Collections.singletonList(new InputMethodInfo("com.example.ime", "com.example.ime.Ime", "拼音输入法", null)));
        open(6, BatteryFragment.class);
        run(ServiceOther.class);
        // 800*600 = 480000 pixels, written as 48 in units of ten thousand (万). Both cameras are
        // expected to show the same text.
        await(R.id.battery_front_camera, "支持 48万像素(800*600)");
        assertEquals("支持 48万像素(800*600)", text(R.id.battery_back_camera));
        assertEquals("拼音输入法", text(R.id.battery_input_methods));
        assertEquals("3100mAh", text(R.id.battery_capacity));
        assertEquals("-450mA", text(R.id.battery_current));
        assertEquals("90%", text(R.id.battery_level));
        assertEquals("未充电", text(R.id.battery_status));
    }

    /** Opens the main screen on the tab at position and keeps the view of its fragment. */
    private ActivityController<ActivityMain> open(int position, Class<? extends Fragment> type) {
        // setup() takes the activity through create, start and resume. Jumping to the page without
        // smooth scrolling, then idling, lets the pager attach the tab's fragment before it is
        // searched.
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class).setup();
        ActivityMain activity = controller.get();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        // If several attached fragments match the type, the last one wins; if none match, tab
        // keeps its earlier value.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                tab = fragment.getView();
            }
        }
        return controller;
    }

    /** Runs the service the tab started, as the system would. */
    private void run(Class<? extends Service> type) {
        Intent intent;
        // getNextStartedService removes each intent from the queue. Services started before the
        // wanted one are dropped, and a later run() sees only later starts.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (intent.getComponent().getClassName().equals(type.getName())) {
                // Builds the service from the tab's own intent and delivers one start with flags 0
                // and start id 1.
                service = Robolectric.buildService(type, intent).create().startCommand(0, 1);
                return;
            }
        }
        // Reached when the queue runs out without the wanted class; by then the queue is empty.
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    /**
     * Lets the service's worker run until it has stopped itself, its last step, then delivers the
     * broadcasts it left, so that nothing of its pass runs in the next test; the view then shows expected.
     */
    private void await(int id, String expected) throws InterruptedException {
        // Polls every 10 ms for up to 10 s of wall time. Each round idles the main looper, so the
        // worker's posts are delivered while it runs.
        for (long end = System.currentTimeMillis() + 10000; !shadowOf(service.get()).isStoppedBySelf(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(expected, text(id));
    }

    /**
     * Looks the id up under the current tab only, so a view with the same id in another fragment
     * is never read.
     */
    private String text(int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    /** The media store: three songs by one artist on two albums, no video, one image. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The columns follow the caller's projection. Rows are added only for the paths
            // matched below.
            MatrixCursor cursor = new MatrixCursor(projection);
            String path = uri.getPath();
            // Paths are matched by prefix, so any longer path under these prefixes gets the same
            // rows. Any other path gets an empty cursor.
            if (path.startsWith("/external/audio/media")) {
                addRows(cursor, 1000, 2000, 3000);
            } else if (path.startsWith("/external/audio/artists")) {
                addRows(cursor, 0);
            } else if (path.startsWith("/external/audio/albums")) {
                addRows(cursor, 0, 0);
            } else if (path.startsWith("/external/images")) {
                addRows(cursor, 2048);
            }
            return cursor;
        }

        private static void addRows(MatrixCursor cursor, long... sizes) {
            for (long size : sizes) {
                Object[] row = new Object[cursor.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    // The SIZE column gets the row's size and every other column gets 1. For the
                    // images path, that makes one row of size 2048.
                    row[i] = MediaStore.MediaColumns.SIZE.equals(cursor.getColumnName(i)) ? size : 1;
                }
                cursor.addRow(row);
            }
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
