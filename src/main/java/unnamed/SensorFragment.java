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
import com.talretra.system.information.service.BroadcastReceiverLocation;
import com.talretra.system.information.service.ServiceLocation;

/**
 * Location tab (the 位置 page): the GPS and the network fix ServiceLocation reads, each with its
 * status, altitude, latitude, longitude, speed and accuracy. The values carry their own labels.
 */
public class SensorFragment extends Fragment implements LocalBroadcastHelper.VipChangeListener<Object> {

    ActivityMain activity;

    View rootView;

    BroadcastReceiverLocation locationReceiver;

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

    @ViewInject(viewId = R.id.vip_upgrade_banner)
    RelativeLayout vipBanner;
    @ViewInject(viewId = R.id.to_upgrade)
    TextView upgradeButton;

    public static Fragment newInstance(Bundle arguments) {
        Fragment fragment = new SensorFragment();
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
            locationReceiver = new BroadcastReceiverLocation() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    ConfigRecord info = extractPayload(intent);
                    if (info == null) {
                        return;
                    }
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

            activity.registerReceiver(locationReceiver, BroadcastReceiverLocation.getIntentFilter());

            startLocationService();
        } else {
            startLocationService();
        }

        // A reused view can still be attached to the previous container.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_location, container, false);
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

    private void startLocationService() {
        this.activity.startService(ServiceLocation.createIntent(activity));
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
        if (locationReceiver != null) {
            getContext().unregisterReceiver(locationReceiver);
        }
        LocalBroadcastHelper.getInstance(activity).unregister(this);
        super.onDestroy();
    }
}
