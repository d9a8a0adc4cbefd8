package unnamed;

import android.content.Context;
import android.content.Intent;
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
import com.talretra.system.information.service.BroadcastReceiverNetwork;
import com.talretra.system.information.service.ServiceNetwork;

/**
 * Network tab: carrier, mobile network state and roaming, then the Wi-Fi state, SSID, local IP,
 * MAC, signal strength and link speed that ServiceNetwork reads.
 */
public class NetworkFragment extends Fragment implements LocalBroadcastHelper.VipChangeListener<Object> {

    ActivityMain activity;

    View rootView;

    BroadcastReceiverNetwork networkReceiver;

    @ViewInject(viewId = R.id.network_carrier)
    TextView carrier;
    @ViewInject(viewId = R.id.network_available)
    TextView available;
    @ViewInject(viewId = R.id.network_mobile)
    TextView mobile;
    @ViewInject(viewId = R.id.network_roaming)
    TextView roaming;
    @ViewInject(viewId = R.id.network_wifi_state)
    TextView wifiState;
    @ViewInject(viewId = R.id.network_ssid)
    TextView ssid;
    @ViewInject(viewId = R.id.network_ip)
    TextView ipAddress;
    @ViewInject(viewId = R.id.network_mac)
    TextView macAddress;
    @ViewInject(viewId = R.id.network_rssi)
    TextView rssi;
    @ViewInject(viewId = R.id.network_link_speed)
    TextView linkSpeed;

    @ViewInject(viewId = R.id.network_ad_1)
    FrameLayout adFrame1;
    @ViewInject(viewId = R.id.network_ad_2)
    FrameLayout adFrame2;
    @ViewInject(viewId = R.id.network_ad_3)
    FrameLayout adFrame3;

    @ViewInject(viewId = R.id.vip_upgrade_banner)
    RelativeLayout vipBanner;
    @ViewInject(viewId = R.id.to_upgrade)
    TextView upgradeButton;

    public static Fragment newInstance(Bundle arguments) {
        Fragment fragment = new NetworkFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (ActivityMain) getActivity();

        LocalBroadcastHelper
                .getInstance(activity)
                .register(this, "com.talretra.system.information.common.Constants.ACTION_VIP_CHANGE");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view and the receiver are set up once per instance; later calls only start the
        // service again.
        if (rootView == null) {
            rootView = createView(inflater, container);

            // Only non-null fields replace text, so a partial payload keeps earlier values.
            networkReceiver = new BroadcastReceiverNetwork() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    UserRecord info = extractPayload(intent);
                    if (info == null) {
                        return;
                    }
                    if (info.getName() != null)
                        carrier.setText(info.getName());
                    if (info.getValue() != null)
                        available.setText(info.getValue());
                    if (info.getType() != null)
                        mobile.setText(info.getType());
                    if (info.getCode() != null)
                        roaming.setText(info.getCode());
                    if (info.getLabel() != null)
                        wifiState.setText(info.getLabel());
                    if (info.getToken() != null)
                        ssid.setText(info.getToken());
                    if (info.getNote() != null)
                        ipAddress.setText(info.getNote());
                    if (info.getOwner() != null)
                        macAddress.setText(info.getOwner());
                    if (info.getKey() != null)
                        rssi.setText(info.getKey());
                    if (info.getPhone() != null)
                        linkSpeed.setText(info.getPhone());
                }
            };

            activity.registerReceiver(networkReceiver, BroadcastReceiverNetwork.getIntentFilter());

            startNetworkService();
        } else {
            startNetworkService();
        }

        // A reused view can still be attached to the previous container.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_network, container, false);
        ViewInjector.bindViewsTo(this, view);

        if (AdConfig.isAdEnabled()) {
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setupCards();
                }
            }, 200);
        }

        // INVISIBLE keeps the banner's layout space here, while onVipChanged collapses it with
        // GONE.
        if (AdConfig.canShowVip(PreferenceManager.getDefaultSharedPreferences(activity))) {
            vipBanner.setVisibility(View.VISIBLE);
        } else {
            vipBanner.setVisibility(View.INVISIBLE);
        }
        upgradeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new VipPayDialog(activity).show();
            }
        });

        return view;
    }

    final void setupCards() {
        AdCreator.showSizedBanner(activity, adFrame1, 5, 1);
        AdCreator.showPopup(activity, 5, 1, true);
        AdCreator.showAd(activity, adFrame2);
        AdCreator.showAd(activity, adFrame3);
    }

    private void startNetworkService() {
        this.activity.startService(ServiceNetwork.createIntent(activity));
    }

    @Override
    public void onVipChanged(Context context, Intent intent, Object data) {
        if ("com.talretra.system.information.common.Constants.ACTION_VIP_CHANGE".equals(intent.getAction())) {
            if (AdConfig.canShowVip(PreferenceManager.getDefaultSharedPreferences(activity))) {
                vipBanner.setVisibility(View.VISIBLE);
            } else {
                vipBanner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (networkReceiver != null) {
            getContext().unregisterReceiver(networkReceiver);
        }
        LocalBroadcastHelper.getInstance(activity).unregister(this);
        super.onDestroy();
    }
}
