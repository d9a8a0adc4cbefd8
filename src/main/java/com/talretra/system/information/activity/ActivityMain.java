/*
 * Hosts the main screen: a ten-tab ViewPager of info fragments with a tab strip, plus a floating
 * menu that opens a stopwatch, a scanner, a calendar and a calculator, or shows a VIP pay dialog
 * in their place. onCreate builds the pager, the menu and the listeners, stores a resumeType extra
 * that onResume later turns into a calendar launch, and may show a confirm dialog about the
 * PERMISSIONS list. Permission and activity results lead into MainPagerAdapter.startServices,
 * which starts seven services. Public static entry points near the end forward to the private
 * handlers, so code outside this class can reach them with an ActivityMain reference.
 */
package com.talretra.system.information.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.geekyouup.android.ustopwatch.UltimateStopwatchActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.zxing.client.android.CaptureActivity;
import com.talretra.system.information.R;
import com.talretra.system.information.service.ServiceHardware;
import com.talretra.system.information.service.ServiceLocation;
import com.talretra.system.information.service.ServiceMedia;
import com.talretra.system.information.service.ServiceNetwork;
import com.talretra.system.information.service.ServiceOther;
import com.talretra.system.information.service.ServiceSensor;
import com.talretra.system.information.service.ServiceSoftware;
import com.talretra.system.information.view.FloatingActionMenu;
import com.talretra.system.information.view.FloatingActionMenu.SubActionButton;
import com.talretra.system.information.view.PagerSlidingTabStrip;

import org.solovyev.android.calculator.CalculatorActivity;

import unnamed.MainMessageHandler;
import unnamed.MainTouchListener;
import unnamed.StopwatchClick;
import unnamed.ScannerClick;
import unnamed.CalendarClick;
import unnamed.CalculatorClick;
import unnamed.PermissionConfirmClick;
import unnamed.HardwareInfoFragment;
import unnamed.VersionInfoFragment;
import unnamed.LocationFragment;
import unnamed.MediaFragment;
import unnamed.NetworkFragment;
import unnamed.BatteryFragment;
import unnamed.SensorFragment;
import unnamed.SettingsFragment;
import unnamed.StatusFragment;
import unnamed.ToolsFragment;
import unnamed.ConfirmDialog;
import unnamed.VipPayDialog;
import unnamed.AdCreator;
import unnamed.AdConfig;
import unnamed.RecommendAppPreloader;
import unnamed.DisplayHelper;
import unnamed.LocalBroadcastHelper;
import unnamed.AppSettings;

/**
 * 功能描述  主界面
 */
public class ActivityMain extends BaseActivity {

    ViewPager viewPager;
    PagerSlidingTabStrip tabStrip;

    /**
     * The whole array is passed to AdConfig.hasPermissions in onCreate, onActivityResult and
     * onRequestPermissionsResult, and to AdConfig.requestPermissions, so adding an entry changes
     * all four uses.
     */
    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.VIBRATE,
            Manifest.permission.INTERNET,
            Manifest.permission.WAKE_LOCK,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CHANGE_NETWORK_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.GET_PACKAGE_SIZE,
            Manifest.permission.CAMERA,
    };

    MainPagerAdapter pagerAdapter;
    /**
     * Pager touches, back presses, onBtnMenu and each successful tool launch close this menu. A
     * launch replaced by the VIP dialog leaves it open.
     */
    FloatingActionMenu actionMenu;
    /**
     * Default shared preferences. They hold the paid state read by isFeatureEnabled and the
     * rejectPermission flag.
     */
    SharedPreferences preferences;
    LocalBroadcastHelper broadcastHelper;

    /**
     * -1 means nothing is pending. onResume acts only on 1 and 2, then sets it back to -1 so a
     * later resume does not launch again.
     */
    int resumeType = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        broadcastHelper = LocalBroadcastHelper.getInstance(this);

        // The platform requires window features to be requested before setContentView adds
        // content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // The margin is in pixels and separates adjacent pages while swiping.
        viewPager.setPageMargin(10);
        viewPager.setAdapter(pagerAdapter);
        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        tabStrip.setViewPager(viewPager);

        viewPager.setOnTouchListener(new MainTouchListener(this));
        tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The title is the only payload of the broadcast. For example, selecting position
                // 3 sends "网络".
                final String pageTitle = (String) pagerAdapter.getPageTitle(position);
                Bundle bundle = new Bundle();
                bundle.putString("title", pageTitle);
                broadcastHelper.send("com.talretra.system.information.activity.ActivityMain", bundle);

                // When ads are enabled, a popup request is made on every page selection.
                if (AdConfig.isAdEnabled()) {
                    AdCreator.showPopup(getActivity(), 10, 1, true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        SubActionButton stopwatchButton = new SubActionButton.Builder(this)
                .setIcon(createIconView(R.mipmap.go_stopwatch))
                .build();
        SubActionButton scannerButton = new SubActionButton.Builder(this)
                .setIcon(createIconView(R.mipmap.qr_scan))
                .build();
        // When the user has not paid, only the icon switches to the locked variant. The click
        // still goes through openCalendar, which makes its own VIP check.
        SubActionButton calendarButton = new SubActionButton.Builder(this)
                .setIcon(createIconView(isFeatureEnabled() ? R.mipmap.menu_calendar : R.mipmap.menu_calendar_lock))
                .build();
        SubActionButton calculatorButton = new SubActionButton.Builder(this)
                .setIcon(createIconView(R.mipmap.menu_calculator))
                .build();
        stopwatchButton.setOnClickListener(new StopwatchClick(this));
        scannerButton.setOnClickListener(new ScannerClick(this));
        calendarButton.setOnClickListener(new CalendarClick(this));
        calculatorButton.setOnClickListener(new CalculatorClick(this));

        // 添加菜单
        FloatingActionButton actionButton = (FloatingActionButton) findViewById(R.id.menu_button);
        // isFeatureEnabled is read only here and for the calendar icon, so a change in paid state
        // shows only after the activity is recreated.
        actionButton.setImageResource(isFeatureEnabled() ? R.mipmap.menu_icon_plus : R.mipmap.menu_icon_plus_lock);
        actionMenu = new FloatingActionMenu.Builder(this)
                .addSubActionButton(stopwatchButton)
                .addSubActionButton(scannerButton)
                .addSubActionButton(calendarButton)
                .addSubActionButton(calculatorButton)
                .attachTo(actionButton)
                .build();
        //处理小部件跳转事件
        final Bundle intentExtras = getIntent().getExtras();
        // Extras are null when the activity starts without any. resumeType then stays -1.
        if (intentExtras != null) {
            resumeType = intentExtras.getInt("resumeType", -1);
        }

        RecommendAppPreloader preloader = new RecommendAppPreloader(this, AdConfig.getAdStatus());
        getAsyncHelper().execute(this, preloader);
        // The dialog appears only if some permission is missing and no earlier refusal has been
        // stored. onRequestPermissionsResult stores that refusal.
        if (!AdConfig.hasPermissions(this, PERMISSIONS)
                && !AppSettings.rejectPermission.getPreference(preferences)) {
            new ConfirmDialog(ActivityMain.this, new PermissionConfirmClick(this)).show();
        }
    }

    /**
     * Any touch on the pager closes an open menu. Returning false leaves the event unconsumed, so
     * swiping still works if this value is used as the listener result.
     */
    private boolean onViewTouch(View v, MotionEvent event) {
        if (actionMenu.isOpen()) {
            actionMenu.close(true);
        }
        return false;
    }

    /**
     * When canShowVip is true, the VIP pay dialog replaces the launch and the menu is left open.
     * The other three open methods follow the same pattern.
     */
    private void openStopwatch(View v) {
        // Reads the same default shared preferences as the preferences field, fetched again
        // through getActivity().
        if (AdConfig.canShowVip(PreferenceManager.getDefaultSharedPreferences(getActivity()))) {
            new VipPayDialog(getActivity()).show();
            return;
        }

        openActivity(UltimateStopwatchActivity.class);
        actionMenu.close(true);
    }

    private void openScanner(View v) {
        if (AdConfig.canShowVip(PreferenceManager.getDefaultSharedPreferences(getActivity()))) {
            new VipPayDialog(getActivity()).show();
            return;
        }
        openActivity(CaptureActivity.class);
        actionMenu.close(true);
    }

    private void openCalendar(View v) {
        if (AdConfig.canShowVip(PreferenceManager.getDefaultSharedPreferences(getActivity()))) {
            new VipPayDialog(getActivity()).show();
            return;
        }
        openActivity(ActivityCalendar.class);
        actionMenu.close(true);
    }

    private void openCalculator(View v) {
        if (AdConfig.canShowVip(PreferenceManager.getDefaultSharedPreferences(getActivity()))) {
            new VipPayDialog(getActivity()).show();
            return;
        }
        openActivity(CalculatorActivity.class);
        actionMenu.close(true);
    }
    /**
     * The result arrives in onRequestPermissionsResult. A refusal is recorded only when the
     * request code is 256.
     */
    private void requestAllPermissions(View v) {
        AdConfig.requestPermissions(getActivity(), PERMISSIONS);
    }
    /**
     * The menu is closed and the exit check runs on the same press. With presses at t=0 and t=1500
     * ms, the second one exits. With presses at t=0 and t=2500 ms, both only show the toast.
     */
    @Override
    public void onBackPressed() {
        if (actionMenu.isOpen()) {
            actionMenu.close(true);
        }
        if (!checkDoubleBackExit()) {
            return;
        }
        // moveTaskToBack keeps the activity alive in the background. Only when it returns false
        // does super finish the activity and the DisplayHelper cache get cleared.
        if (!moveTaskToBack(true)) {
            super.onBackPressed();
            DisplayHelper.clearCache();
        }
    }

    /**
     * Only what == 1 launches ActivityAD, with request code 1. Every message, including others, is
     * reported as handled.
     */
    private boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            this.startActivityForResult(new Intent(getActivity(), ActivityAD.class), 1);
        }
        return true;
    }

    /**
     * Created during field initialisation, so it uses the looper of the thread that builds the
     * activity and delivers messages through MainMessageHandler.
     */
    Handler handler = new Handler(new MainMessageHandler(this));

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK does anything. For request 1, it schedules message 1 again, so each OK
        // return from ActivityAD leads to another launch 2000 ms later through handleMessage.
        switch (resultCode) {
            case RESULT_OK: {
                if (requestCode == 1) {
                    // Removing first keeps at most one pending message 1, even when several OK
                    // results arrive close together.
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 2000);
                }
                // Services start here only when every listed permission is held.
                if (AdConfig.hasPermissions(this, PERMISSIONS)) {
                    pagerAdapter.startServices();
                }
                break;
            }
            case RESULT_CANCELED: {
                break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 256) {
            if (!AdConfig.hasPermissions(this, PERMISSIONS)) {
                AppSettings.rejectPermission.putPreference(preferences, true);
            }
        }
        // Runs for any request code and whatever the grant results were. Calling startService
        // again hands the intent to an already running service instead of creating a second one.
        pagerAdapter.startServices();
    }

    /**
     * The public void method taking a View matches the signature that an android:onClick attribute
     * needs.
     */
    public void onBtnMenu(View v) {
        actionMenu.close(true);
    }

    View createIconView(int iconRes) {
        ImageView itemIcon = new ImageView(this);
        itemIcon.setImageResource(iconRes);
        return itemIcon;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This broadcast is sent with no extras on every resume, whatever resumeType holds.
        broadcastHelper.send("com.talretra.everydayenglish.ads.DialogOpenVIP", null);

        switch (resumeType) {
            case 1: {
                resumeType = -1;
                // The extra is reset before the extras are copied, so the calendar activity
                // receives resumeType -1 together with the other widget extras.
                getIntent().putExtra("resumeType", -1);
                Intent intent = new Intent(this, ActivityCalendar.class);
                intent.putExtras(getIntent().getExtras());
                startActivity(intent);
                break;
            }
            case 2: {
                resumeType = -1;
                getIntent().putExtra("resumeType", -1);
                Intent intent = new Intent(this, ActivityCalendarWidgetSetting.class);
                intent.putExtras(getIntent().getExtras());
                startActivity(intent);
                break;
            }
            default:
                break;
        }

    }

    /**
     * Paid state from AdConfig. It controls only the locked or unlocked icons chosen in onCreate.
     */
    private boolean isFeatureEnabled() {
        return AdConfig.isPaid(preferences);
    }

    // 供监听器类调用的入口
    public static void onStopwatchClick(ActivityMain main, View view) {
        main.openStopwatch(view);
    }

    /**
     * Returns handleMessage's result, which is always true.
     */
    public static boolean onHandlerMessage(ActivityMain main, Message message) {
        return main.handleMessage(message);
    }

    public static boolean onPagerTouch(ActivityMain main, View view, MotionEvent event) {
        return main.onViewTouch(view, event);
    }

    public static void onScannerClick(ActivityMain main, View view) {
        main.openScanner(view);
    }

    public static void onCalendarClick(ActivityMain main, View view) {
        main.openCalendar(view);
    }

    public static void onCalculatorClick(ActivityMain main, View view) {
        main.openCalculator(view);
    }

    public static void onPermissionConfirm(ActivityMain main, View view) {
        main.requestAllPermissions(view);
    }

    /**
     * An inner class, so getItem reads the activity's intent and startServices calls the
     * activity's startService. The state adapter may destroy off-screen fragments and call getItem
     * again for them later.
     */
    class MainPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * getCount comes from this array. Each index must have a matching case in getItem, or the
         * default branch supplies a HardwareInfoFragment.
         */
        String[] tabTitles = new String[]{"硬件", "软件", "多媒体", "网络", "传感器", "位置", "其他", "设置", "小工具", "关于我们"};
        /**
         * SparseArray.append replaces the value when the key already exists, so this holds the
         * latest fragment created for each position.
         */
        SparseArray<Fragment> fragmentCache = new SparseArray<>();

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            Fragment result = null;
            switch (position) {
                case 0:
                    result = HardwareInfoFragment.newInstance(getIntent().getExtras());
                    break;
                case 1:
                    result = StatusFragment.newInstance(getIntent().getExtras());
                    break;
                case 2:
                    result = MediaFragment.newInstance(getIntent().getExtras());
                    break;
                case 3:
                    result = NetworkFragment.newInstance(getIntent().getExtras());
                    break;
                case 4:
                    result = SensorFragment.newInstance(getIntent().getExtras());
                    break;
                case 5:
                    result = LocationFragment.newInstance(getIntent().getExtras());
                    break;
                case 6:
                    result = BatteryFragment.newInstance(getIntent().getExtras());
                    break;
                case 7:
                    result = SettingsFragment.newInstance(getIntent().getExtras());
                    break;
                case 8:
                    result = ToolsFragment.newInstance(getIntent().getExtras());
                    break;
                case 9:
                    result = VersionInfoFragment.newInstance(getIntent().getExtras());
                    break;
                default:
                    // An out-of-range position returns here, before the cache step, so that
                    // fragment is never stored.
                    return HardwareInfoFragment.newInstance(getIntent().getExtras());
            }
            fragmentCache.append(position, result);
            return result;
        }

        /**
         * Called from onActivityResult and onRequestPermissionsResult. Each service gets its
         * intent from its own factory method with this activity as context.
         */
        public void startServices() {
            startService(ServiceHardware.createIntent(getActivity()));
            startService(ServiceSoftware.newIntent(getActivity()));
            startService(ServiceMedia.createIntent(getActivity()));
            startService(ServiceNetwork.createIntent(getActivity()));
            startService(ServiceSensor.newIntent(getActivity()));
            startService(ServiceLocation.createIntent(getActivity()));
            startService(ServiceOther.createIntent(getActivity()));
        }
    }
}
