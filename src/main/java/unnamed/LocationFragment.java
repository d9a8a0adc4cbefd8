/*
 * Subscribes to the location broadcasts and copies each payload's text onto twelve TextViews: six
 * for the GPS fix and six for the network fix. It supplies DeviceTabFragment's hooks: the layout,
 * the receiver, the intent for ServiceLocation and the ad cards.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talretra.system.information.R;
import com.talretra.system.information.service.BroadcastReceiverLocation;
import com.talretra.system.information.service.ServiceLocation;

/**
 * Location tab (the 位置 page): the GPS and the network fix ServiceLocation reads, each with its
 * status, altitude, latitude, longitude, speed and accuracy. The values carry their own labels.
 */
public class LocationFragment extends DeviceTabFragment {

    /**
     * Bound through ViewInject by id; the receiver writes to them, so they must be bound before
     * the first broadcast arrives.
     */
    @ViewInject(viewId = R.id.location_gps_status)
    TextView gpsStatus;
    @ViewInject(viewId = R.id.location_gps_altitude)
    TextView gpsAltitude;
    @ViewInject(viewId = R.id.location_gps_latitude)
    TextView gpsLatitude;
    @ViewInject(viewId = R.id.location_gps_longitude)
    TextView gpsLongitude;
    @ViewInject(viewId = R.id.location_gps_speed)
    TextView gpsSpeed;
    @ViewInject(viewId = R.id.location_gps_accuracy)
    TextView gpsAccuracy;
    @ViewInject(viewId = R.id.location_net_status)
    TextView netStatus;
    @ViewInject(viewId = R.id.location_net_altitude)
    TextView netAltitude;
    @ViewInject(viewId = R.id.location_net_latitude)
    TextView netLatitude;
    @ViewInject(viewId = R.id.location_net_longitude)
    TextView netLongitude;
    @ViewInject(viewId = R.id.location_net_speed)
    TextView netSpeed;
    @ViewInject(viewId = R.id.location_net_accuracy)
    TextView netAccuracy;

    @ViewInject(viewId = R.id.location_ad_1)
    FrameLayout adFrame1;
    @ViewInject(viewId = R.id.location_ad_2)
    FrameLayout adFrame2;
    @ViewInject(viewId = R.id.location_ad_3)
    FrameLayout adFrame3;

    /**
     * Fragments are recreated through their no-argument constructor, so arguments go through
     * setArguments instead.
     */
    public static Fragment newInstance(Bundle arguments) {
        Fragment fragment = new LocationFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    int getLayoutId() {
        return R.layout.fragment_location;
    }

    @Override
    void registerReceiver() {
        // Only non-null fields replace text, so a partial payload keeps earlier values.
        receiver = new BroadcastReceiverLocation() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A null payload leaves every view as it was.
                ConfigRecord info = extractPayload(intent);
                if (info == null) {
                    return;
                }
                // GPS views take name, url, code, key, region and brand, in that order, for
                // status, altitude, latitude, longitude, speed and accuracy.
                if (info.getName() != null)
                    gpsStatus.setText(info.getName());
                if (info.getUrl() != null)
                    gpsAltitude.setText(info.getUrl());
                if (info.getCode() != null)
                    gpsLatitude.setText(info.getCode());
                if (info.getKey() != null)
                    gpsLongitude.setText(info.getKey());
                if (info.getRegion() != null)
                    gpsSpeed.setText(info.getRegion());
                if (info.getBrand() != null)
                    gpsAccuracy.setText(info.getBrand());
                // Network views take type, path, label, token, model and version for status,
                // altitude, latitude, longitude, speed and accuracy.
                if (info.getType() != null)
                    netStatus.setText(info.getType());
                if (info.getPath() != null)
                    netAltitude.setText(info.getPath());
                if (info.getLabel() != null)
                    netLatitude.setText(info.getLabel());
                if (info.getToken() != null)
                    netLongitude.setText(info.getToken());
                if (info.getModel() != null)
                    netSpeed.setText(info.getModel());
                if (info.getVersion() != null)
                    netAccuracy.setText(info.getVersion());
            }
        };

        // Registered without a handler, so onReceive runs on the main thread and may set the views
        // directly.
        activity.registerReceiver(receiver, BroadcastReceiverLocation.getIntentFilter());
    }

    @Override
    Intent createServiceIntent() {
        // The intent for ServiceLocation, the service whose readings this tab shows.
        return ServiceLocation.createIntent(activity);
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
