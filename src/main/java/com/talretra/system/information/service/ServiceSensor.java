/*
 * Collects hardware sensor details on a background thread each time the service is started, then
 * broadcasts them. onStartCommand launches a SensorTask. The task walks every sensor the
 * SensorManager reports. For eight sensor types it writes two strings into the shared sensorInfo
 * field: one holding vendor, version and power, and one holding the resolution. After the loop the
 * task posts to handler, whose callback sends the intent built by
 * BroadcastReceiverSensor.createIntent from sensorInfo, and the service then stops itself.
 */
package com.talretra.system.information.service;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import java.util.List;

import unnamed.ParamHolder;

public class ServiceSensor extends Service {
    /**
     * Shared between the worker thread that fills it and the handler callback that broadcasts it.
     * It is created once per service instance, so a repeated start writes over the same object.
     */
    ParamHolder sensorInfo = new ParamHolder();
    /**
     * This handler is built when the service is constructed, so it uses that thread's looper and
     * the broadcast is sent there rather than on the SensorTask thread. The message's what value
     * is never read.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            getBaseContext().sendBroadcast(BroadcastReceiverSensor.createIntent(sensorInfo));
            // Returning false lets Handler.handleMessage run as well after this callback.
            return false;
        }
    });

    public ServiceSensor() {
    }

    public static Intent newIntent(Activity context) {
        return new Intent(context, ServiceSensor.class);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command spawns its own thread, so sensor enumeration never blocks the caller.
        new Thread(new SensorTask()).start();
        // START_STICKY lets the system recreate the service after it is killed, possibly with a
        // null intent, which is harmless here because the intent is never read.
        return Service.START_STICKY;
    }

    class SensorTask implements Runnable {
        @Override
        public void run() {
            /* 取得感測器管理建構元件 */
            SensorManager manager = (SensorManager) getSystemService(SENSOR_SERVICE);
            /* 取得所有感測器清單 */
            List<Sensor> sensors = manager.getSensorList(Sensor.TYPE_ALL);
            // If two sensors share a type, the later one in the list overwrites the earlier one's
            // values. Sensor types with no case below leave their fields untouched.
            for (Sensor sensor : sensors) {
                switch (sensor.getType()) {
                    case Sensor.TYPE_ACCELEROMETER:
                        // Power is printed with two decimals, so a sensor drawing 0.5 mA shows
                        // 0.50(ma). Like the resolution below, it uses the default locale, which
                        // may print a comma as the decimal separator.
                        sensorInfo.setType(String.format("模块供应商: %1$s\n模块版本: %2$s\n耗电量: %3$.2f(ma)", sensor.getVendor(), sensor.getVersion(), sensor.getPower()));
                        // Resolution is rounded to two decimals, so a value such as 0.0012 becomes
                        // "0.00".
                        sensorInfo.setColorParam(sensorInfo.createColorParam(String.format("%1$.2f", sensor.getResolution()), null));
                        // continue only advances the for loop, which here has the same effect as
                        // leaving the switch.
                        continue;
                    case Sensor.TYPE_AMBIENT_TEMPERATURE:
                        sensorInfo.setToken(String.format("模块供应商: %1$s\n模块版本: %2$s\n耗电量: %3$.2f(ma)", sensor.getVendor(), sensor.getVersion(), sensor.getPower()));
                        sensorInfo.setBoundsParam(sensorInfo.createBoundsParam(String.format("%1$.2f", sensor.getResolution()), null));
                        continue;
                    case Sensor.TYPE_GYROSCOPE:
                        sensorInfo.setName(String.format("模块供应商: %1$s\n模块版本: %2$s\n耗电量: %3$.2f(ma)", sensor.getVendor(), sensor.getVersion(), sensor.getPower()));
                        sensorInfo.setSizeParam(sensorInfo.createSizeParam(String.format("%1$.2f", sensor.getResolution()), null));
                        continue;
                    case Sensor.TYPE_LIGHT:
                        sensorInfo.setValue(String.format("模块供应商: %1$s\n模块版本:  %2$s\n耗电量: %3$.2f(ma)", sensor.getVendor(), sensor.getVersion(), sensor.getPower()));
                        sensorInfo.setAngleParam(sensorInfo.createAngleParam(String.format("%1$.2f", sensor.getResolution()), null));
                        continue;
                    case Sensor.TYPE_MAGNETIC_FIELD:
                        sensorInfo.setLabel(String.format("模块供应商: %1$s\n模块版本: %2$s\n耗电量: %3$.2f(ma)", sensor.getVendor(), sensor.getVersion(), sensor.getPower()));
                        sensorInfo.setOpacityParam(sensorInfo.createOpacityParam(String.format("%1$.2f", sensor.getResolution()), null));
                        continue;
                    case Sensor.TYPE_PRESSURE:
                        sensorInfo.setKey(String.format("模块供应商: %1$s\n模块版本: %2$s\n耗电量: %3$.2f(ma)", sensor.getVendor(), sensor.getVersion(), sensor.getPower()));
                        sensorInfo.setSpeedParam(sensorInfo.createSpeedParam(String.format("%1$.2f", sensor.getResolution()), null));
                        continue;
                    case Sensor.TYPE_PROXIMITY:
                        sensorInfo.setNote(String.format("模块供应商: %1$s\n模块版本: %2$s\n耗电量: %3$.2f(ma)", sensor.getVendor(), sensor.getVersion(), sensor.getPower()));
                        sensorInfo.setOffsetParam(sensorInfo.createOffsetParam(String.format("%1$.2f", sensor.getResolution()), null));
                        continue;
                    case Sensor.TYPE_GRAVITY:
                        sensorInfo.setCode(String.format("模块供应商: %1$s\n模块版本: %2$s\n耗电量: %3$.2f(ma)", sensor.getVendor(), sensor.getVersion(), sensor.getPower()));
                        sensorInfo.setScaleParam(sensorInfo.createScaleParam(String.format("%1$.2f", sensor.getResolution()), null));
                        continue;
                }
            }
            // Posted only after every sensor has been examined, so the broadcast sees the full set
            // of values.
            handler.sendEmptyMessage(1);
            // The service is stopped from the worker thread right after posting; the broadcast
            // itself is sent later by the handler.
            stopSelf();
        }
    }
}
