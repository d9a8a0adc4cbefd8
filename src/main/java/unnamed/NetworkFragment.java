/*
 * Subscribes to the network broadcasts and copies each payload's text onto ten TextViews for the
 * mobile and Wi-Fi details. It supplies DeviceTabFragment's hooks: the layout, the receiver, the
 * intent for ServiceNetwork and the ad cards.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talretra.system.information.R;
import com.talretra.system.information.service.BroadcastReceiverNetwork;
import com.talretra.system.information.service.ServiceNetwork;

/**
 * Network tab: carrier, mobile network state and roaming, then the Wi-Fi state, SSID, local IP,
 * MAC, signal strength and link speed that ServiceNetwork reads.
 */
public class NetworkFragment extends DeviceTabFragment {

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

    /**
     * Fragments are recreated through their no-argument constructor, so arguments go through
     * setArguments instead.
     */
    public static Fragment newInstance(Bundle arguments) {
        Fragment fragment = new NetworkFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_network;
    }

    @Override
    void registerReceiver() {
        // Only non-null fields replace text, so a partial payload keeps earlier values.
        receiver = new BroadcastReceiverNetwork() {
            @Override
            public void onReceive(Context context, Intent intent) {
                UserRecord info = extractPayload(intent);
                // A null payload leaves every view as it was.
                if (info == null) {
                    return;
                }
                // Mobile side: name, value, type and code fill carrier, available, mobile and
                // roaming.
                if (info.getName() != null)
                    carrier.setText(info.getName());
                if (info.getValue() != null)
                    available.setText(info.getValue());
                if (info.getType() != null)
                    mobile.setText(info.getType());
                if (info.getCode() != null)
                    roaming.setText(info.getCode());
                // Wi-Fi side: label, token, note, owner, key and phone fill state, SSID, IP, MAC,
                // signal strength and link speed.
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

        // Registered without a handler, so onReceive runs on the main thread and may set the views
        // directly.
        activity.registerReceiver(receiver, BroadcastReceiverNetwork.getIntentFilter());
    }

    @Override
    Intent createServiceIntent() {
        // The intent for ServiceNetwork, the service whose readings this tab shows.
        return ServiceNetwork.createIntent(activity);
    }

    @Override
    final void setupCards() {
        // A sized banner goes in the first frame, then one popup, then plain ads in the other two
        // frames; the numeric arguments pass to AdCreator unchanged.
        AdCreator.showSizedBanner(activity, adFrame1, 5, 1);
        AdCreator.showPopup(activity, 5, 1, true);
        AdCreator.showAd(activity, adFrame2);
        AdCreator.showAd(activity, adFrame3);
    }
}
