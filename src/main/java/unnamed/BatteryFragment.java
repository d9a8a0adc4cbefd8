/*
 * Fills a battery info screen from two broadcasts and manages ads and a VIP upgrade banner around
 * it. onCreate registers for VIP change notices. The first onCreateView inflates and binds the
 * views, registers a receiver for the system battery broadcast and one for ServiceOther's
 * broadcast, then starts that service. Both receivers write into the same TextViews, so for a
 * shared field the latest broadcast wins. The view is kept in rootView and reused, and onDestroy
 * undoes the registrations.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talretra.system.information.R;
import com.talretra.system.information.activity.ActivityMain;
import com.talretra.system.information.service.BroadcastReceiverOther;
import com.talretra.system.information.service.ServiceOther;

/**
 * Shows battery readings from the system battery broadcast, and through the app's own receiver
 * the cameras and input methods ServiceOther reports (that record's capacity, current and design
 * capacity fields are shown when set). It also listens for VIP changes to show or hide the upgrade
 * banner.
 */
public class BatteryFragment extends Fragment implements LocalBroadcastHelper.VipChangeListener<Object> {

    /**
     * Cast from getActivity in onCreate; it is the context used for registering receivers,
     * starting the service and building ads and dialogs.
     */
    ActivityMain activity;

    /**
     * Cached on first onCreateView and returned again on later calls, so views, bindings and
     * receivers are made once per fragment instance.
     */
    View rootView;

    /**
     * Stays null until the first onCreateView, which is why onDestroy checks it before
     * unregistering.
     */
    BroadcastReceiverOther otherReceiver;

    @ViewInject(viewId = R.id.battery_health)
    TextView batteryHealth;
    @ViewInject(viewId = R.id.battery_level)
    TextView batteryLevel;
    @ViewInject(viewId = R.id.battery_status)
    TextView batteryStatus;
    @ViewInject(viewId = R.id.battery_plugged)
    TextView batteryPlugged;
    @ViewInject(viewId = R.id.battery_technology)
    TextView batteryTechnology;
    @ViewInject(viewId = R.id.battery_temperature)
    TextView batteryTemperature;
    @ViewInject(viewId = R.id.battery_voltage)
    TextView batteryVoltage;
    @ViewInject(viewId = R.id.battery_capacity)
    TextView batteryCapacity;
    @ViewInject(viewId = R.id.battery_current)
    TextView batteryCurrent;
    @ViewInject(viewId = R.id.battery_design_capacity)
    TextView batteryDesignCapacity;
    @ViewInject(viewId = R.id.battery_back_camera)
    TextView backCamera;
    @ViewInject(viewId = R.id.battery_front_camera)
    TextView frontCamera;
    @ViewInject(viewId = R.id.battery_input_methods)
    TextView inputMethods;

    @ViewInject(viewId = R.id.card_battery_health)
    FrameLayout cardBatteryHealth;
    @ViewInject(viewId = R.id.card_battery_level)
    FrameLayout cardBatteryLevel;
    @ViewInject(viewId = R.id.card_battery_status)
    FrameLayout cardBatteryStatus;
    @ViewInject(viewId = R.id.card_battery_plugged)
    FrameLayout cardBatteryPlugged;
    @ViewInject(viewId = R.id.card_battery_technology)
    FrameLayout cardBatteryTechnology;
    @ViewInject(viewId = R.id.card_battery_temperature)
    FrameLayout cardBatteryTemperature;
    @ViewInject(viewId = R.id.card_battery_voltage)
    FrameLayout cardBatteryVoltage;

    @ViewInject(viewId = R.id.vip_upgrade_banner)
    RelativeLayout vipBanner;
    @ViewInject(viewId = R.id.to_upgrade)
    TextView upgradeButton;

    /**
     * Android recreates fragments through the no-argument constructor, so arguments go in through
     * setArguments rather than a constructor parameter.
     */
    public static Fragment newInstance(Bundle arguments) {
        Fragment fragment = new BatteryFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the host is not an ActivityMain.
        activity = (ActivityMain) getActivity();

        // The action string here must match the one onVipChanged compares against, or notices are
        // delivered but ignored.
        LocalBroadcastHelper
                .getInstance(activity)
                .register(this, "com.talretra.system.information.common.Constants.ACTION_VIP_CHANGE");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call builds the view and registers receivers; later calls just restart
        // the service and hand back the cached view.
        if (rootView == null) {
            rootView = createView(inflater, container);

            otherReceiver = new BroadcastReceiverOther() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // A broadcast without a usable payload is dropped; otherwise each non-null
                    // field overwrites its TextView and null fields leave the previous text in
                    // place.
                    BatteryInfo other = extractPayload(intent);
                    if (other == null) {
                        return;
                    }
                    if (other.getCapacity() != null)
                        batteryCapacity.setText(other.getCapacity());
                    if (other.getCurrent() != null)
                        batteryCurrent.setText(other.getCurrent());
                    if (other.getDesignCapacity() != null)
                        batteryDesignCapacity.setText(other.getDesignCapacity());
                    if (other.getStatus() != null)
                        batteryStatus.setText(other.getStatus());
                    if (other.getLevel() != null)
                        batteryLevel.setText(other.getLevel());
                    if (other.getHealth() != null)
                        batteryHealth.setText(other.getHealth());
                    if (other.getPlugged() != null)
                        batteryPlugged.setText(other.getPlugged());
                    if (other.getTemperature() != null)
                        batteryTemperature.setText(other.getTemperature());
                    if (other.getTechnology() != null)
                        batteryTechnology.setText(other.getTechnology());
                    if (other.getVoltage() != null)
                        batteryVoltage.setText(other.getVoltage());
                    if (other.getBackCamera() != null)
                        backCamera.setText(other.getBackCamera());
                    if (other.getFrontCamera() != null)
                        frontCamera.setText(other.getFrontCamera());
                    if (other.getInputMethods() != null)
                        inputMethods.setText(other.getInputMethods());
                }
            };

            // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
            // battery state at once and fills the cards without waiting for a change.
            activity.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

            activity.registerReceiver(otherReceiver, BroadcastReceiverOther.getIntentFilter());

            // startService on a service that is already running only delivers another start
            // command, so calling it on every onCreateView is harmless.
            startMonitorService();

        } else {
            startMonitorService();
        }

        // A view can have only one parent; the cached view may still hang off the previous
        // container, and adding it again without removing it would throw IllegalStateException.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_battery, container, false);
        // Fills the @ViewInject fields from this layout; it must run before vipBanner and
        // upgradeButton are used below.
        ViewInjector.bindViewsTo(this, view);

        if (AdConfig.isAdEnabled()) {
            // The 200 ms delay lets the layout be attached before ads are placed into the card
            // containers.
            view.postDelayed(new BatteryCardsSetupRunnable(this), 200);
        }

        // The first hide uses INVISIBLE, which keeps the banner's space in the layout, while
        // onVipChanged hides with GONE, which collapses it.
        if (AdConfig.canShowVip(PreferenceManager.getDefaultSharedPreferences(activity))) {
            vipBanner.setVisibility(View.VISIBLE);
        } else {
            vipBanner.setVisibility(View.INVISIBLE);
        }
        upgradeButton.setOnClickListener(new BatteryUpgradeClickListener(this));

        return view;
    }

    /**
     * The level card gets a sized banner and a popup is shown as well; the other six cards each
     * get a plain ad.
     */
    final void setupCards() {
        AdCreator.showSizedBanner(activity, cardBatteryLevel, 5, 1);
        AdCreator.showPopup(activity, 5, 1, true);
        AdCreator.showAd(activity, cardBatteryStatus);
        AdCreator.showAd(activity, cardBatteryPlugged);
        AdCreator.showAd(activity, cardBatteryHealth);
        AdCreator.showAd(activity, cardBatteryTechnology);
        AdCreator.showAd(activity, cardBatteryTemperature);
        AdCreator.showAd(activity, cardBatteryVoltage);
    }

    void showDialog(View v) {
        VipPayDialog dialog = new VipPayDialog(activity);
        dialog.show();
    }

    /**
     * Maps a BatteryManager status code to a label; any other value, including the 0 default used
     * when the extra is missing, gives "--".
     */
    public String statusText(Integer status) {
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                return "充电中";
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                return "放电中";
            case BatteryManager.BATTERY_STATUS_FULL:
                return "已充满";
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                return "未充电";
            case BatteryManager.BATTERY_STATUS_UNKNOWN:
                return "未知";
            default:
                return "--";
        }
    }

    /**
     * Only AC and USB have labels; 0 (not plugged) and other sources such as wireless give "--".
     */
    public String pluggedText(Integer plugged) {
        switch (plugged) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                return "AC 电源";
            case BatteryManager.BATTERY_PLUGGED_USB:
                return "USB 电源";
            default:
                return "--";
        }
    }

    /**
     * Unlisted codes, such as cold or the 0 default, give "--".
     */
    public String healthText(Integer health) {
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "没电";
            case BatteryManager.BATTERY_HEALTH_GOOD:
                return "良好";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return "过热";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return "过电压";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return "未知错误";
            default:
                return "--";
        }
    }

    private void startMonitorService() {
        this.activity.startService(ServiceOther.createIntent(activity));
    }

    @Override
    public void onVipChanged(Context context, Intent intent, Object data) {
        if ("com.talretra.system.information.common.Constants.ACTION_VIP_CHANGE".equals(intent.getAction())) {
            if (AdConfig.canShowVip(PreferenceManager.getDefaultSharedPreferences(activity))) {
                vipBanner.setVisibility(View.VISIBLE);
            } else {
                // 此处隐藏使用GONE
                vipBanner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {

        // batteryReceiver was registered only on the path that created rootView, so a non-null
        // rootView stands for that registration.
        if (otherReceiver != null) {
            getContext().unregisterReceiver(otherReceiver);
        }

        if (rootView != null) {
            getContext().unregisterReceiver(batteryReceiver);
        }
        // Undoes the registration made in onCreate so the helper does not keep calling a destroyed
        // fragment.
        LocalBroadcastHelper.getInstance(activity).unregister(this);

        super.onDestroy();
    }

    /**
     * Created with the fragment but registered only in the first onCreateView.
     */
    BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Integer division drops the remainder, so level 2 of scale 3 shows "66%".
            if (intent == null) {
                return;
            }

            // The level is shown as a percentage of the scale, e.g. 87 of 100 becomes "87%".
            batteryLevel.setText(String.format("%1$d%%", intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)));
            batteryStatus.setText(statusText(intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0)));
            batteryPlugged.setText(pluggedText(intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)));
            batteryHealth.setText(healthText(intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)));
            batteryTechnology.setText(intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));
            // The temperature extra is in tenths of a degree Celsius, so 253 shows "25.3℃".
            batteryTemperature.setText(String.format("%1$.1f℃", intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0f));
            // The voltage extra is in millivolts, so 4123 becomes 4.123 and shows "4.1V".
            batteryVoltage.setText(String.format("%1$.1fV", intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) / 1000.0f));
        }
    };

}
