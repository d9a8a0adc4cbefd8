/*
 * Sensor tab whose view is inflated once and reused whenever the view is recreated. Two sources
 * fill it. A receiver using BroadcastReceiverSensor's filter is registered on the first
 * onCreateView, and the sensor service is started on every onCreateView. A SensorEventListener is
 * registered for all sensors in onResume and removed in onPause. onCreate takes the host activity
 * and SensorManager and subscribes to the VIP-change action; onDestroy undoes the receiver, the
 * listener and that subscription.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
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
import com.talretra.system.information.service.BroadcastReceiverSensor;
import com.talretra.system.information.service.ServiceSensor;
import com.talretra.system.information.view.MyScrollView;

import java.util.List;

/**
 * Lists device sensors. Live values and accuracy come from one SensorEventListener registered for
 * every sensor. Descriptive fields come from the app's sensor broadcast, and it also toggles the
 * VIP banner.
 */
public class SensorFragment extends Fragment implements LocalBroadcastHelper.VipChangeListener<Object> {

    /**
     * Set in onCreate and used by every later callback, so none of them may run before onCreate.
     */
    ActivityMain activity;

    /**
     * sensorManager comes from onCreate. The listener and receiver are made only on the first
     * onCreateView, so they stay null if no view was built, which is why onDestroy checks them.
     */
    SensorManager sensorManager;
    SensorChangeHandler sensorListener;
    BroadcastReceiverSensor sensorReceiver;

    /**
     * A non-null value means the layout is inflated and every ViewInject field below is already
     * bound.
     */
    View rootView;

    /**
     * ViewInject fields are filled by ViewInjector.bindViewsTo in createView and are null before
     * the first onCreateView.
     */
    @ViewInject(viewId = R.id.scroll_view)
    MyScrollView scrollView;

    /**
     * Each group pairs a descriptive text view and its title label, written by the receiver, with
     * one sensor type's accuracy and value views, written by SensorChangeHandler.
     */
    @ViewInject(viewId = R.id.model)
    TextView model;
    @ViewInject(viewId = R.id.sensor_model_title)
    TextView modelLabel;
    @ViewInject(viewId = R.id.gyroscope_accuracy)
    TextView gyroscopeAccuracy;
    @ViewInject(viewId = R.id.gyroscope_value)
    TextView gyroscopeValue;

    @ViewInject(viewId = R.id.vendor)
    TextView vendor;
    @ViewInject(viewId = R.id.sensor_vendor_title)
    TextView vendorLabel;
    @ViewInject(viewId = R.id.accelerometer_accuracy)
    TextView accelerometerAccuracy;
    @ViewInject(viewId = R.id.accelerometer_value)
    TextView accelerometerValue;

    @ViewInject(viewId = R.id.version)
    TextView version;
    @ViewInject(viewId = R.id.sensor_version_title)
    TextView versionLabel;
    /**
     * Both the receiver's scale parameter name and the gravity readings are written here, so
     * whichever arrives last is shown.
     */
    @ViewInject(viewId = R.id.cpu_cores_value)
    TextView cpuCoresValue;

    @ViewInject(viewId = R.id.size)
    TextView size;
    @ViewInject(viewId = R.id.sensor_size_title)
    TextView sizeLabel;
    @ViewInject(viewId = R.id.light_accuracy)
    TextView lightAccuracy;
    @ViewInject(viewId = R.id.light_value)
    TextView lightValue;

    @ViewInject(viewId = R.id.usage)
    TextView usage;
    @ViewInject(viewId = R.id.sensor_usage_title)
    TextView usageLabel;
    @ViewInject(viewId = R.id.magnetic_accuracy)
    TextView magneticAccuracy;
    @ViewInject(viewId = R.id.magnetic_value)
    TextView magneticValue;

    @ViewInject(viewId = R.id.sensor_frequency_title)
    TextView frequencyLabel;
    @ViewInject(viewId = R.id.pressure_accuracy)
    TextView pressureAccuracy;
    @ViewInject(viewId = R.id.pressure_value)
    TextView pressureValue;

    @ViewInject(viewId = R.id.sensor_temperature_title)
    TextView temperatureLabel;
    @ViewInject(viewId = R.id.temperature)
    TextView temperature;
    @ViewInject(viewId = R.id.ambient_temperature_accuracy)
    TextView ambientTemperatureAccuracy;
    @ViewInject(viewId = R.id.ambient_temperature_value)
    TextView ambientTemperatureValue;

    @ViewInject(viewId = R.id.sensor_resolution_title)
    TextView resolutionLabel;
    @ViewInject(viewId = R.id.proximity_accuracy)
    TextView proximityAccuracy;
    @ViewInject(viewId = R.id.proximity_value)
    TextView proximityValue;

    /**
     * Ad containers used only by setupCards, so they are touched only when ads were enabled at
     * inflation.
     */
    @ViewInject(viewId = R.id.card_sensor_model)
    FrameLayout cardSensorModel;
    @ViewInject(viewId = R.id.card_sensor_vendor)
    FrameLayout cardSensorVendor;
    @ViewInject(viewId = R.id.card_sensor_version)
    FrameLayout cardSensorVersion;
    @ViewInject(viewId = R.id.card_sensor_size)
    FrameLayout cardSensorSize;
    @ViewInject(viewId = R.id.card_sensor_usage)
    FrameLayout cardSensorUsage;
    @ViewInject(viewId = R.id.card_sensor_frequency)
    FrameLayout cardSensorFrequency;
    @ViewInject(viewId = R.id.card_sensor_temperature)
    FrameLayout cardSensorTemperature;
    @ViewInject(viewId = R.id.card_sensor_resolution)
    FrameLayout cardSensorResolution;
    @ViewInject(viewId = R.id.card_sensor_min_delay)
    FrameLayout cardSensorMinDelay;
    @ViewInject(viewId = R.id.card_sensor_range)
    FrameLayout cardSensorRange;
    @ViewInject(viewId = R.id.card_sensor_power)
    FrameLayout cardSensorPower;

    /**
     * Its button's clicks go to a SensorUpgradeClickListener that is handed this fragment.
     */
    @ViewInject(viewId = R.id.vip_upgrade_banner)
    RelativeLayout vipBanner;
    @ViewInject(viewId = R.id.to_upgrade)
    TextView upgradeButton;

    /**
     * Arguments are attached before the fragment is added, so the framework keeps them when it
     * recreates the fragment.
     */
    public static Fragment newInstance(Bundle arguments) {
        Fragment fragment = new SensorFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity must be an ActivityMain. The SensorManager is fetched once and
        // reused for registering and unregistering.
        activity = (ActivityMain) getActivity();
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);

        // The same action string is compared again in onVipChanged, so the two must change
        // together. It is unsubscribed in onDestroy.
        LocalBroadcastHelper
                .getInstance(activity)
                .register(this, "com.talretra.system.information.common.Constants.ACTION_VIP_CHANGE");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set up only once per fragment instance, so the receiver is never registered twice; the
        // sensor listener is registered in onResume.
        if (rootView == null) {
            // createView binds all the annotated fields, so the receiver below, which writes into
            // them, is built only after it returns.
            rootView = createView(inflater, container);

            // Created here, but registered with the sensor manager only in onResume.
            sensorListener = new SensorChangeHandler();

            sensorReceiver = new BroadcastReceiverSensor() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // A null string field marks that card's label as unsupported, once. The accuracy
                    // views written here are also written by onAccuracyChanged, so the last writer
                    // wins.
                    ParamHolder payload = extractPayload(intent);
                    // A missing payload leaves every view and label unchanged.
                    if (payload == null) {
                        return;
                    }
                    // Each string field either fills its value view or marks its card's label. The
                    // Param fields write only their name, and only when present; otherwise the old
                    // text stays.
                    if (payload.getName() != null) {
                        model.setText(payload.getName());
                    } else {
                        markUnsupported(modelLabel);
                    }
                    if (payload.getSizeParam() != null) {
                        gyroscopeAccuracy.setText(payload.getSizeParam().name);
                    }
                    if (payload.getType() != null) {
                        vendor.setText(payload.getType());
                    } else {
                        markUnsupported(vendorLabel);
                    }
                    if (payload.getColorParam() != null) {
                        accelerometerAccuracy.setText(payload.getColorParam().name);
                    }
                    if (payload.getCode() != null) {
                        version.setText(payload.getCode());
                    } else {
                        markUnsupported(versionLabel);
                    }
                    if (payload.getScaleParam() != null) {
                        cpuCoresValue.setText(payload.getScaleParam().name);
                    }
                    if (payload.getValue() != null) {
                        size.setText(payload.getValue());
                    } else {
                        markUnsupported(sizeLabel);
                    }
                    if (payload.getAngleParam() != null) {
                        lightAccuracy.setText(payload.getAngleParam().name);
                    }
                    if (payload.getLabel() != null) {
                        usage.setText(payload.getLabel());
                    } else {
                        markUnsupported(usageLabel);
                    }
                    if (payload.getOpacityParam() != null) {
                        magneticAccuracy.setText(payload.getOpacityParam().name);
                    }
                    // Frequency and resolution replace the label text itself rather than a
                    // separate value view.
                    if (payload.getKey() != null) {
                        frequencyLabel.setText(payload.getKey());
                    } else {
                        markUnsupported(frequencyLabel);
                    }
                    if (payload.getSpeedParam() != null) {
                        pressureAccuracy.setText(payload.getSpeedParam().name);
                    }
                    if (payload.getToken() != null) {
                        temperature.setText(payload.getToken());
                    } else {
                        markUnsupported(temperatureLabel);
                    }
                    if (payload.getBoundsParam() != null) {
                        ambientTemperatureAccuracy.setText(payload.getBoundsParam().name);
                    }
                    if (payload.getNote() != null) {
                        resolutionLabel.setText(payload.getNote());
                    } else {
                        markUnsupported(resolutionLabel);
                    }
                    if (payload.getOffsetParam() != null) {
                        proximityAccuracy.setText(payload.getOffsetParam().name);
                    }
                }
            };

            // Registered on the activity with BroadcastReceiverSensor's filter and removed in
            // onDestroy. Because it is registered only in this branch, it is never registered
            // twice.
            activity.registerReceiver(sensorReceiver, BroadcastReceiverSensor.getIntentFilter());

            // The receiver is registered before the service is started, so it is already listening
            // when the service runs.
            startSensorService();

        } else {
            // The view is reused and the receiver is already registered, so only the service is
            // started again to refresh the cards.
            startSensorService();
        }

        // A reused view can still be attached to the previous container, and adding a view that
        // already has a parent throws IllegalStateException.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // framework attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_sensor, container, false);
        // Must come before scrollView, vipBanner and upgradeButton are used below.
        ViewInjector.bindViewsTo(this, view);

        scrollView.setScrollViewListener(new MyScrollView.ScrollViewListener() {
            boolean scrolledToBottom = false;

            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldX, int oldY) {
                // Grab the last child placed in the ScrollView, we need it to determinate the bottom position.
                View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
                // Calculate the scrolldiff
                int diff = (view.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));
                // if diff is zero, then the bottom has been reached
                if (diff == 0 && scrolledToBottom) {
                }
            }
        });

        if (AdConfig.isAdEnabled()) {
            // Ad setup runs on the UI thread 200 ms later, after onCreateView has returned.
            view.postDelayed(new SensorCardsSetupRunnable(this), 200);
        }

        // INVISIBLE keeps the banner's layout space here, while onVipChanged collapses it with
        // GONE.
        if (AdConfig.canShowVip(PreferenceManager.getDefaultSharedPreferences(activity))) {
            vipBanner.setVisibility(View.VISIBLE);
        } else {
            vipBanner.setVisibility(View.INVISIBLE);
        }
        upgradeButton.setOnClickListener(new SensorUpgradeClickListener(this));

        return view;
    }

    /**
     * Called only through SensorCardsSetupRunnable when ads are enabled. The model card gets the
     * sized banner and ten other cards get ads.
     */
    final void setupCards() {
        AdCreator.showSizedBanner(activity, cardSensorModel, 5, 1);
        AdCreator.showPopup(activity, 5, 1, true);
        AdCreator.showAd(activity, cardSensorVendor);
        AdCreator.showAd(activity, cardSensorVersion);
        AdCreator.showAd(activity, cardSensorSize);
        AdCreator.showAd(activity, cardSensorUsage);
        AdCreator.showAd(activity, cardSensorFrequency);
        AdCreator.showAd(activity, cardSensorTemperature);
        AdCreator.showAd(activity, cardSensorResolution);
        AdCreator.showAd(activity, cardSensorMinDelay);
        AdCreator.showAd(activity, cardSensorRange);
        AdCreator.showAd(activity, cardSensorPower);
    }

    void showDialog(View v) {
        // Builds and shows a new VipPayDialog on the host activity on every call.
        VipPayDialog dialog = new VipPayDialog(activity);
        dialog.show();
    }


    /**
     * The sensors are sampled only while the tab is resumed: onPause unregisters the listener.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 注册传感器监听到 sensorManager
        List<Sensor> list = sensorManager.getSensorList(Sensor.TYPE_ALL);
        // TYPE_ALL covers every sensor on the device, each sent to the same listener at
        // SENSOR_DELAY_NORMAL. The handler ignores types it has no view for.
        for (int i = 0; list != null && i < list.size(); i++) {
            // getSensorList is queried again on each resume. onPause removes the listener before
            // the next resume, so registrations do not pile up.
            sensorManager.registerListener(sensorListener, list.get(i), SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onPause() {
        // Removed before super.onPause, so no more events reach the views while the tab is paused.
        sensorManager.unregisterListener(sensorListener);
        super.onPause();
    }

    private void startSensorService() {
        // Uses the activity taken in onCreate; the intent comes from ServiceSensor.newIntent.
        this.activity.startService(ServiceSensor.newIntent(activity));
    }

    @Override
    public void onVipChanged(Context context, Intent intent, Object data) {
        // Any other action is ignored.
        if ("com.talretra.system.information.common.Constants.ACTION_VIP_CHANGE".equals(intent.getAction())) {
            if (AdConfig.canShowVip(PreferenceManager.getDefaultSharedPreferences(activity))) {
                vipBanner.setVisibility(View.VISIBLE);
            } else {
                // 此处隐藏使用GONE
                vipBanner.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Appends " (不支持)" to a card label unless it already ends with it, because the service
     * broadcasts again on each start.
     */
    static void markUnsupported(TextView label) {
        if (!label.getText().toString().endsWith(" (不支持)")) {
            label.append(" (不支持)");
        }
    }

    /**
     * unregisterListener with only the listener removes it from every sensor it was registered for
     * in onResume.
     */
    @Override
    public void onDestroy() {
        // Null only when onCreateView never ran, and then there is nothing to unregister.
        if (sensorReceiver != null) {
            getContext().unregisterReceiver(sensorReceiver);
        }
        if (sensorListener != null) {
            sensorManager.unregisterListener(sensorListener);
        }
        // Pairs with the register call in onCreate.
        LocalBroadcastHelper.getInstance(activity).unregister(this);

        super.onDestroy();
    }

    /**
     * The gravity card has a single value view (cpu_cores_value) and no accuracy view.
     */
    class SensorChangeHandler implements SensorEventListener {
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
            // The raw integer that SensorManager passes is shown, for example 3 for
            // SENSOR_STATUS_ACCURACY_HIGH. Types with no accuracy view fall to default.
            switch (sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:
                    accelerometerAccuracy.setText(String.valueOf(accuracy));
                    break;
                case Sensor.TYPE_GYROSCOPE:
                    gyroscopeAccuracy.setText(String.valueOf(accuracy));
                    break;
                case Sensor.TYPE_LIGHT:
                    lightAccuracy.setText(String.valueOf(accuracy));
                    break;
                case Sensor.TYPE_MAGNETIC_FIELD:
                    magneticAccuracy.setText(String.valueOf(accuracy));
                    break;
                case Sensor.TYPE_PRESSURE:
                    pressureAccuracy.setText(String.valueOf(accuracy));
                    break;
                case Sensor.TYPE_PROXIMITY:
                    proximityAccuracy.setText(String.valueOf(accuracy));
                    break;
                case Sensor.TYPE_AMBIENT_TEMPERATURE:
                    ambientTemperatureAccuracy.setText(String.valueOf(accuracy));
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // No Handler was passed to registerListener, so events come on the main thread and the
            // views can be written directly.
            switch (event.sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:
                    accelerometerValue.setText(formatValues(event.values));
                    break;
                case Sensor.TYPE_GYROSCOPE:
                    gyroscopeValue.setText(formatValues(event.values));
                    break;
                case Sensor.TYPE_LIGHT:
                    lightValue.setText(formatValues(event.values));
                    break;
                case Sensor.TYPE_MAGNETIC_FIELD:
                    magneticValue.setText(formatValues(event.values));
                    break;
                case Sensor.TYPE_PRESSURE:
                    pressureValue.setText(formatValues(event.values));
                    break;
                case Sensor.TYPE_PROXIMITY:
                    proximityValue.setText(formatValues(event.values));
                    break;
                case Sensor.TYPE_GRAVITY:
                    cpuCoresValue.setText(formatValues(event.values));
                    break;
                case Sensor.TYPE_AMBIENT_TEMPERATURE:
                    ambientTemperatureValue.setText(formatValues(event.values));
                    break;
                default:
                    break;
            }
        }

        /**
         * Null gives "--". At most three values are shown, labelled X, Y and Z with seven
         * decimals, e.g. a light reading {120.5} becomes "X: 120.5000000". A newline follows every
         * value except the array's last, so a five-value array leaves a trailing newline after Z.
         * The decimal separator follows the default locale.
         */
        public String formatValues(float[] values) {
            StringBuffer sb = new StringBuffer();
            if (values == null) {
                return "--";
            }
            char[] s = new char[]{'X', 'Y', 'Z'};
            // Values {0.5, 9.75, -1.25} give "X: 0.5000000", "Y: 9.7500000" and "Z: -1.2500000",
            // joined by newlines and with none after Z, because Z is the last element.
            for (int i = 0; i < values.length && i < 3; i++) {
                sb.append(s[i]);
                sb.append(": ");
                // %1$.7f widens the float to double and rounds it to seven places.
                sb.append(String.format("%1$.7f", values[i]));
                if (i < values.length - 1) {
                    sb.append("\n");
                }
            }
            return sb.toString();
        }
    }
}
