/*
 * Reads the device's last known GPS and network locations on a worker thread and reports them as
 * text in a shared ConfigRecord. The thread checks the fine-location permission first. If it is
 * granted, the thread writes placeholder texts, broadcasts, fills the record through
 * updateLocation and broadcasts again; if not, it writes denial texts and broadcasts once. Either
 * way it then stops the service. GPS values go into name, url, code, key, region and brand, and
 * network values go into type, path, label, token, model and version.
 */
package com.talretra.system.information.service;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Locale;

import unnamed.ConfigRecord;

public class ServiceLocation extends Service {
    /**
     * The worker thread writes this record and the handler reads it when it builds the broadcast,
     * so two threads share it; it is also reused across starts of the same service instance.
     */
    ConfigRecord info = new ConfigRecord();

    /**
     * The handler is created when the service is constructed, so it uses that thread's looper,
     * which is the main thread for a service. Messages posted from the worker thread become
     * broadcasts there, and the message code is ignored.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            getBaseContext().sendBroadcast(BroadcastReceiverLocation.createIntent(info));
            return false;
        }
    });

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, ServiceLocation.class);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start spawns a new thread, so two quick starts run two tasks over the same record
        // at once. START_STICKY asks the system to recreate the service if it is killed.
        new Thread(new LocationTask()).start();

        return START_STICKY;
}

    /**
     * The location's provider picks whether the GPS or the network fields are written, and that
     * provider must also be listed by getAllProviders. A null location changes nothing. Numbers
     * get six decimals, so an altitude of 12.5 reads 海拔高度: 12.500000.
     */
    public void updateLocation(LocationManager locationManager, Location location) {
        if(location == null) return;

        double locationLatitude = 0;
        double locationLongitude = 0;

        List<String> providers = locationManager.getAllProviders();
        if (providers.contains(LocationManager.GPS_PROVIDER)
                && LocationManager.GPS_PROVIDER.equals(location.getProvider())) {
            info.setName("GPS 定位可用");
            info.setUrl(String.format("海拔高度: %1$.6f", location.getAltitude()));
            info.setCode(String.format("纬度: %1$.6f", location.getLatitude()));
            info.setKey(String.format("经度: %1$.6f", location.getLongitude()));
            info.setRegion(String.format("速度: %1$.6f", location.getSpeed()));
            info.setBrand(String.format("精确度: %1$.6f", location.getAccuracy()));

            locationLatitude = location.getLatitude();
            locationLongitude = location.getLongitude();
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)
                && LocationManager.NETWORK_PROVIDER.equals(location.getProvider())) {
            info.setType("网络 定位可用");
            info.setPath(String.format("海拔高度: %1$.6f", location.getAltitude()));
            info.setLabel(String.format("纬度: %1$.6f", location.getLatitude()));
            info.setToken(String.format("经度: %1$.6f", location.getLongitude()));
            info.setModel(String.format("速度: %1$.6f", location.getSpeed()));
            info.setVersion((String.format("精确度: %1$.6f", location.getAccuracy())));

            locationLatitude = location.getLatitude();
            locationLongitude = location.getLongitude();
        }

        // Any failure of the Geocoder lookup is caught and printed, so it never ends the worker
        // thread. This includes an I/O error, or an empty result list that makes get(0) throw.
        try {
            Geocoder gc = new Geocoder(getBaseContext(), Locale.getDefault());
            List<Address> locationList = gc.getFromLocation(locationLatitude, locationLongitude, 1);

            locationList.get(0).getAddressLine(0);
            locationList.get(0).getLocality();
            locationList.get(0).getAdminArea();
            locationList.get(0).getCountryName();
            locationList.get(0).getPostalCode();
            locationList.get(0).getFeatureName();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class LocationTask implements Runnable {
        @Override
        public void run() {
            // The body runs once; break lets the granted path skip the denial texts.
            do {
                if (ContextCompat.checkSelfPermission(getBaseContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    // Placeholders are written and broadcast before reading, so stale values from
                    // an earlier start are cleared first.
                    info.setName("GPS 定位中...");
                    info.setUrl("海拔高度: -");
                    info.setCode("纬度: -");
                    info.setKey("经度: -");
                    info.setRegion("速度: -");
                    info.setBrand("精确度: -");

                    info.setType("网络 定位中...");
                    info.setPath("海拔高度: -");
                    info.setLabel("纬度: -");
                    info.setToken("经度: -");
                    info.setModel("速度: -");
                    info.setVersion("精确度: -");

                    handler.sendEmptyMessage(1);

                    LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                    // GPS is read before network, and each writes only its own fields. A provider
                    // with no last location returns null, so its placeholders stay.
                    Location locationGPS = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    updateLocation(locationManager, locationGPS);

                    Location locationNet = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    updateLocation(locationManager, locationNet);

                    handler.sendEmptyMessage(1);
                    break;
                }

                // This is reached only when fine-location permission is missing.
                info.setName("GPS 您已拒绝授权");
                info.setUrl("海拔高度: 无权限");
                info.setCode("纬度: 无权限");
                info.setKey("经度: 您已拒绝授权");
                info.setRegion("速度: 无权限");
                info.setBrand("精确度: 无权限");

                info.setType("网络 您已拒绝权限");
                info.setPath("海拔高度: 无权限");
                info.setLabel("纬度: 无权限");
                info.setToken("经度: 您已拒绝授权");
                info.setModel("速度: 无权限");
                info.setVersion("精确度: 无权限");

                handler.sendEmptyMessage(1);
            } while (false);

            // The service stops after either path, so each start performs one read.
            stopSelf();

        }
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

}
