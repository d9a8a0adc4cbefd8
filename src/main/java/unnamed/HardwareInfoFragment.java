/*
 * Fills a hardware-detail screen from two broadcast sources and manages ad slots and a VIP banner.
 * onCreate builds a receiver for ServiceHardware's payload and subscribes to the local VIP-change
 * action. On its first call, onCreateView inflates and binds the views, registers that receiver
 * plus a battery receiver on the host activity, and starts the service; later calls reuse the
 * cached view and only start the service again. Each payload overwrites only the labels whose
 * value is present, and onDestroy undoes the registrations.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talretra.system.information.R;
import com.talretra.system.information.activity.ActivityMain;
import com.talretra.system.information.service.BroadcastReceiverHardware;
import com.talretra.system.information.service.ServiceHardware;

public class HardwareInfoFragment extends Fragment implements LocalBroadcastHelper.VipChangeListener<Object> {
    @ViewInject(viewId=R.id.hw_camera_back)
    TextView cameraBack;
    @ViewInject(viewId=R.id.hw_external_free)
    TextView externalFree;
    @ViewInject(viewId=R.id.hw_mem_total)
    TextView memTotal;
    @ViewInject(viewId=R.id.hw_mem_free)
    TextView memFree;
    @ViewInject(viewId=R.id.hw_internal_total)
    TextView internalTotal;
    @ViewInject(viewId=R.id.hw_internal_used)
    TextView internalUsed;
    @ViewInject(viewId=R.id.hw_internal_free)
    TextView internalFree;
    @ViewInject(viewId=R.id.hw_external_total)
    TextView externalTotal;
    @ViewInject(viewId=R.id.hw_external_used)
    TextView externalUsed;

    @ViewInject(viewId=R.id.hw_screen_resolution)
    TextView screenResolution;
    @ViewInject(viewId=R.id.hw_screen_density)
    TextView screenDensity;
    @ViewInject(viewId=R.id.hw_screen_size)
    TextView screenSize;
    @ViewInject(viewId=R.id.hw_camera_front)
    TextView cameraFront;
    /**
     * These seven containers are what refreshAdSlots fills: adSlotMain gets a sized banner, and
     * each numbered slot gets one ad.
     */
    @ViewInject(viewId=R.id.ad_slot_main)
    FrameLayout adSlotMain;
    @ViewInject(viewId=R.id.ad_slot_1)
    FrameLayout adSlotOne;
    @ViewInject(viewId=R.id.ad_slot_2)
    FrameLayout adSlotTwo;
    @ViewInject(viewId=R.id.ad_slot_3)
    FrameLayout adSlotThree;
    @ViewInject(viewId=R.id.ad_slot_4)
    FrameLayout adSlotFour;
    @ViewInject(viewId=R.id.ad_slot_5)
    FrameLayout adSlotFive;
    @ViewInject(viewId=R.id.ad_slot_6)
    FrameLayout adSlotSix;
    /**
     * Shown or hidden from AdConfig.canShowVip in createView, and again on each VIP-change
     * broadcast.
     */
    @ViewInject(viewId=R.id.hw_vip_banner)
    RelativeLayout vipBanner;
    @ViewInject(viewId=R.id.hw_upgrade_button)
    TextView upgradeButton;
    /**
     * Created in onCreate but registered only in onCreateView; onDestroy unregisters it only when
     * rootView is set, which pairs with that registration.
     */
    BroadcastReceiverHardware hardwareReceiver;
    /**
     * Set by casting getActivity() in onCreate, which throws ClassCastException under any other
     * host; receivers are registered on it and the service is started from it.
     */
    ActivityMain activity;
    /**
     * Cached inflated view. When it is non-null, the views are bound and both receivers are
     * registered, so binding and registration happen once per fragment instance.
     */
    View rootView;
    @ViewInject(viewId=R.id.hw_product)
    TextView product;
    @ViewInject(viewId=R.id.hw_model)
    TextView model;
    @ViewInject(viewId=R.id.hw_manufacturer)
    TextView manufacturer;
    @ViewInject(viewId=R.id.hw_board)
    TextView board;
    @ViewInject(viewId=R.id.hw_bootloader)
    TextView bootloader;
    @ViewInject(viewId=R.id.hw_hardware)
    TextView hardware;
    @ViewInject(viewId=R.id.hw_imei)
    TextView imei;
    @ViewInject(viewId=R.id.hw_phone_number)
    TextView phoneNumber;

    @ViewInject(viewId=R.id.hw_battery_level)
    TextView batteryLevel;
    @ViewInject(viewId=R.id.hw_cpu_name)
    TextView cpuName;
    @ViewInject(viewId=R.id.hw_kernel)
    TextView kernel;
    @ViewInject(viewId=R.id.hw_abis)
    TextView abis;
    @ViewInject(viewId=R.id.hw_cpu_info)
    TextView cpuInfo;
    @ViewInject(viewId=R.id.hw_cpu_max_freq)
    TextView cpuMaxFreq;
    @ViewInject(viewId=R.id.hw_cpu_min_freq)
    TextView cpuMinFreq;
    /**
     * Registered for BATTERY_CHANGED only after the views are bound, so batteryLevel is non-null
     * when this runs.
     */
    BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Percent is level*100/scale in float, printed with no decimals and a literal sign
            // from "%%": level 45 and scale 50 give "90 %"; missing extras default to 0 and 100,
            // giving "0 %".
            batteryLevel.setText(String.format("%1$.0f %%", new Object[]{(intent.getIntExtra("level", 0) * 100.0f) / intent.getIntExtra("scale", 100)}));
        }
    };

    /**
     * Arguments go through setArguments so the framework can restore them when it recreates the
     * fragment.
     */
    public static Fragment newInstance(Bundle args) {
        Fragment fragment = new HardwareInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = (ActivityMain) getActivity();
        // Anonymous subclass; extractPayload, inherited from BroadcastReceiverHardware, yields the
        // ProfileRecord that is spread over the labels below.
        this.hardwareReceiver = new BroadcastReceiverHardware() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ProfileRecord deviceInfo = extractPayload(intent);
                // A null payload leaves every label unchanged.
                if (deviceInfo == null) {
                    return;
                }
                // Each getter feeds one fixed label; a null value skips that label and keeps its
                // previous text, so a partial payload updates only what it carries.
                if (deviceInfo.getBrand() != null) {
                    product.setText(deviceInfo.getBrand());
                }
                if (deviceInfo.getModel() != null) {
                    model.setText(deviceInfo.getModel());
                }
                if (deviceInfo.getVersion() != null) {
                    manufacturer.setText(deviceInfo.getVersion());
                }
                if (deviceInfo.getUrl() != null) {
                    board.setText(deviceInfo.getUrl());
                }
                if (deviceInfo.getTitle() != null) {
                    bootloader.setText(deviceInfo.getTitle());
                }
                if (deviceInfo.getPath() != null) {
                    hardware.setText(deviceInfo.getPath());
                }
                if (deviceInfo.getToken() != null) {
                    imei.setText(deviceInfo.getToken());
                }
                if (deviceInfo.getRegion() != null) {
                    phoneNumber.setText(deviceInfo.getRegion());
                }
                // batteryLevel is also written by batteryReceiver, so whichever broadcast arrives
                // last decides the text shown.
                if (deviceInfo.getTag() != null) {
                    batteryLevel.setText(deviceInfo.getTag());
                }
                // With both name and secret, e.g. name "X1" and secret "８", the label becomes
                // X1「8核心」 after toHalfWidth turns the full-width ８ into 8. With only a name, it is
                // shown unconverted; without a name, secret is ignored.
                if (deviceInfo.getName() != null) {
                    if (deviceInfo.getSecret() != null) {
                        cpuName.setText(HardwareInfoFragment.toHalfWidth(String.format("%1$s「%2$s核心」", new Object[]{deviceInfo.getName(), deviceInfo.getSecret()})));
                    } else {
                        cpuName.setText(deviceInfo.getName());
                    }
                }
                if (deviceInfo.getType() != null) {
                    kernel.setText(deviceInfo.getType());
                }
                if (deviceInfo.getHash() != null) {
                    abis.setText(deviceInfo.getHash());
                }
                if (deviceInfo.getKey() != null) {
                    cpuInfo.setText(deviceInfo.getKey());
                }
                if (deviceInfo.getCode() != null) {
                    cpuMaxFreq.setText(deviceInfo.getCode());
                }
                if (deviceInfo.getLabel() != null) {
                    cpuMinFreq.setText(deviceInfo.getLabel());
                }
                if (deviceInfo.getContent() != null) {
                    memTotal.setText(deviceInfo.getContent());
                }
                if (deviceInfo.getStatus() != null) {
                    memFree.setText(deviceInfo.getStatus());
                }
                if (deviceInfo.getNote() != null) {
                    internalTotal.setText(deviceInfo.getNote());
                }
                if (deviceInfo.getOwner() != null) {
                    internalUsed.setText(deviceInfo.getOwner());
                }
                if (deviceInfo.getPhone() != null) {
                    internalFree.setText(deviceInfo.getPhone());
                }
                if (deviceInfo.getEmail() != null) {
                    externalTotal.setText(deviceInfo.getEmail());
                }
                if (deviceInfo.getAddress() != null) {
                    externalUsed.setText(deviceInfo.getAddress());
                }

                if (deviceInfo.getCity() != null) {
                    externalFree.setText(deviceInfo.getCity());
                }
                if (deviceInfo.getCountry() != null) {
                    screenResolution.setText(deviceInfo.getCountry());
                }
                if (deviceInfo.getZip() != null) {
                    screenDensity.setText(deviceInfo.getZip());
                }
                if (deviceInfo.getLevel() != null) {
                    screenSize.setText(deviceInfo.getLevel());
                }
                if (deviceInfo.getExtra() != null) {
                    cameraBack.setText(deviceInfo.getExtra());
                }
                if (deviceInfo.getStamp() != null) {
                    cameraFront.setText(deviceInfo.getStamp());
                }
            }
        };
        // Subscribes to the local VIP-change action, delivered to onVipChanged; onDestroy removes
        // the subscription.
        LocalBroadcastHelper.getInstance(this.activity).register(this, "com.talretra.system.information.common.Constants.ACTION_VIP_CHANGE");
    }

    // Converts full-width characters (including the ideographic space) to their half-width forms.
    public static String toHalfWidth(String value) {
        // Works on a fresh char array; a null value throws NullPointerException here.
        char[] c = value.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // 12288 is U+3000, the ideographic space, mapped to an ASCII space.
            if (c[i] == 12288) {
                c[i] = ' ';
            } else if (c[i] > 65280 && c[i] < '｟') {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // First call only: inflate, bind, and register both receivers, so later calls never
        // register them a second time.
        if (this.rootView == null) {
            this.rootView = createView(inflater, container);
            this.activity.registerReceiver(this.hardwareReceiver, BroadcastReceiverHardware.getIntentFilter());
            this.activity.registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            // Both receivers are registered before the service is started, so they are already
            // listening when it starts.
            startHardwareService();
        } else {
            // The cached view is reused, but the service start repeats on every view creation.
            startHardwareService();
        }
        // The cached root view may still be attached to a previous container.
        ViewGroup parent = (ViewGroup) this.rootView.getParent();
        if (parent != null) {
            parent.removeView(this.rootView);
        }
        return this.rootView;
    }

    private View createView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // attachToRoot is false: the view is not added to container here; the framework attaches
        // it after onCreateView returns.
        View view = inflater.inflate(R.layout.fragment_hardware, container, false);
        // Binding must come before the lines below, which use vipBanner and upgradeButton.
        ViewInjector.bindViewsTo(this, view);
        if (AdConfig.isAdEnabled()) {
            // Ads are filled 200 ms later through AdSlotRefreshTask rather than inline, and only
            // when AdConfig.isAdEnabled.
            view.postDelayed(new AdSlotRefreshTask(this), 200);
        }
        if (AdConfig.canShowVip(PreferenceManager.getDefaultSharedPreferences(this.activity))) {
            this.vipBanner.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the banner's layout space, while onVipChanged uses GONE.
            this.vipBanner.setVisibility(View.INVISIBLE);
        }
        this.upgradeButton.setOnClickListener(new ShowDialogClick(this));
        return view;
    }

    final void refreshAdSlots() {
        // The main slot gets a sized banner and a popup is requested, both with the same 5, 1
        // arguments; then each numbered slot gets its own ad.
        AdCreator.showSizedBanner(this.activity, this.adSlotMain, 5, 1);
        AdCreator.showPopup(this.activity, 5, 1, true);
        AdCreator.showAd(this.activity, this.adSlotOne);
        AdCreator.showAd(this.activity, this.adSlotTwo);
        AdCreator.showAd(this.activity, this.adSlotThree);
        AdCreator.showAd(this.activity, this.adSlotFour);
        AdCreator.showAd(this.activity, this.adSlotFive);
        AdCreator.showAd(this.activity, this.adSlotSix);
    }

    /**
     * The clicked view is ignored; each click builds and shows a new VipPayDialog.
     */
    private void showVipPayDialog(View view) {
        new VipPayDialog(this.activity).show();
    }

    private void startHardwareService() {
        // Builds the start intent through ServiceHardware.createIntent and starts the service from
        // the host activity.
        this.activity.startService(ServiceHardware.createIntent(this.activity));
    }

    @Override
    public void onVipChanged(Context context, Intent intent, Object owner) {
        // Acts only on the VIP-change action, recomputing visibility from the same preference
        // check that createView uses.
        if ("com.talretra.system.information.common.Constants.ACTION_VIP_CHANGE" == intent.getAction()) {
            if (AdConfig.canShowVip(PreferenceManager.getDefaultSharedPreferences(this.activity))) {
                this.vipBanner.setVisibility(View.VISIBLE);
            } else {
                this.vipBanner.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Unregisters both receivers that onCreateView registered on the activity, if it ran.
     */
    @Override
    public void onDestroy() {
        if (this.rootView != null) {
            getContext().unregisterReceiver(this.hardwareReceiver);
            getContext().unregisterReceiver(this.batteryReceiver);
        }
        // The local VIP subscription from onCreate is removed whether or not a view was ever
        // created.
        LocalBroadcastHelper.getInstance(this.activity).unregister(this);
        super.onDestroy();
    }

    /**
     * Static bridge so ShowDialogClick can reach the private showVipPayDialog.
     */
    static void showVipPayDialogFrom(HardwareInfoFragment fragment, View view) {
        fragment.showVipPayDialog(view);
    }
}
