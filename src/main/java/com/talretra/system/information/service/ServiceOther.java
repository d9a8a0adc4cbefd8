/*
 * Fills a shared BatteryInfo in stages on a worker thread and broadcasts after stages through the
 * main-thread handler. It first writes camera feature flags, input method labels and battery
 * readings, then broadcasts. If camera permission is granted, it next opens the back camera and
 * then the front one, replaces each feature text with the largest picture size and broadcasts
 * after each camera it reads. Finally it stops the service.
 */
package com.talretra.system.information.service;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Size;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.BatteryInfo;

/**
 * Fills a BatteryInfo with camera presence, installed input method labels, the battery's charge,
 * current and design capacity, and the largest picture size of the back and front cameras.
 */
public class ServiceOther extends Service {
    BatteryInfo info = new BatteryInfo();
    /**
     * The handler is bound to the looper of the thread that constructs the service, so each
     * message from the worker becomes a broadcast on the main thread.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            getBaseContext().sendBroadcast(BroadcastReceiverOther.createIntent(info));
            return false;
        }
    });

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, ServiceOther.class);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start spawns a new task over the same info. START_STICKY asks the system to
        // recreate the service if it is killed.
        new Thread(new OtherTask()).start();

        return START_STICKY;
    }

    class OtherTask implements Runnable {
        @Override
        public void run() {
            // Feature flags give a first 支持 or 不支持 for each camera, which the camera stages below
            // may replace.
            info.setBackCamera(getPackageManager().hasSystemFeature(
                    PackageManager.FEATURE_CAMERA) ? "支持" : "不支持");

            info.setFrontCamera(getPackageManager().hasSystemFeature(
                    PackageManager.FEATURE_CAMERA_FRONT) ? "支持" : "不支持");

            {
                StringBuilder sb = new StringBuilder();

                InputMethodManager inputMethodManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                List<InputMethodInfo> inputMethodList = inputMethodManager.getInputMethodList();
                // Labels are joined with a newline between them. The separator is skipped for the
                // element that is the list's last by identity, so three methods give three lines
                // and an empty list gives an empty string.
                for (InputMethodInfo inputMethodInfo : inputMethodList) {
                    CharSequence label = inputMethodInfo.getServiceInfo().loadLabel(
                            getPackageManager());

                    sb.append(label);
                    if (inputMethodInfo != inputMethodList.get(inputMethodList.size() - 1)) {
                        sb.append("\n");
                    }
                }

                info.setInputMethods(sb.toString());
            }

            // The system gives the charge in µAh and the current in µA; a property it does not
            // support reads Integer.MIN_VALUE, and the field stays unset.
            BatteryManager batteryManager = (BatteryManager) getSystemService(Context.BATTERY_SERVICE);
            int charge = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
            // Integer division drops the fraction, so 3123456 µAh gives 3123mAh.
            if (charge > 0) {
                info.setCapacity(String.format("%1$dmAh", charge / 1000));
            }
            int current = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
            // The current may be negative, and division truncates toward zero, so -450500 µA gives
            // -450mA.
            if (current != Integer.MIN_VALUE) {
                info.setCurrent(String.format("%1$dmA", current / 1000));
            }
            // The design capacity is in the system's power profile, in mAh; 0 means the profile
            // does not give it.
            try {
                // PowerProfile is reached by reflection through its Context constructor and
                // getBatteryCapacity. Any failure, such as a missing class or method, is caught
                // and leaves the field unset. A capacity of 4000.0 prints as 4000mAh.
                Object powerProfile = Class.forName("com.android.internal.os.PowerProfile")
                        .getConstructor(Context.class).newInstance(getBaseContext());
                double designCapacity = (Double) powerProfile.getClass()
                        .getMethod("getBatteryCapacity").invoke(powerProfile);
                if (designCapacity > 0) {
                    info.setDesignCapacity(String.format("%1$.0fmAh", designCapacity));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends the data gathered so far before the camera stages, which may throw and are
            // caught below.
            handler.sendEmptyMessage(1);

            // The body runs once; break on denial skips opening the back camera.
            do {
                if (ContextCompat.checkSelfPermission(getBaseContext(),
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {

                    info.setBackCamera("您已拒绝授权");
                    break;
                }

                try {
                    // If opening the camera throws, the exception is caught and printed, and the
                    // field keeps its feature text.
                    Camera camera = Camera.open(CameraInfo.CAMERA_FACING_BACK);
                    Camera.Parameters p = camera.getParameters();

                    List<Size> sizes = p.getSupportedPictureSizes();
                    List<Integer> listWidth = new ArrayList<Integer>();
                    List<Integer> listHeight = new ArrayList<Integer>();

                    for (int i = 0; i < sizes.size(); i++) {
                        Size size = sizes.get(i);
                        listWidth.add(size.width);
                        listHeight.add(size.height);
                    }

                    // Width and height maxima are taken separately over all supported sizes. An
                    // empty size list leaves the field unchanged.
                    if (listWidth.size() != 0 && listHeight.size() != 0) {
                        int maxWidth = Collections.max(listWidth);
                        int maxHeight = Collections.max(listHeight);
                        // One 万 is 10000 pixels: 4000*3000 gives 1200.
                        info.setBackCamera(String.format("支持 %1$d万像素(%2$d*%3$d)",
                                maxWidth * maxHeight / 10000, maxWidth, maxHeight));
                    }

                    // The back camera is released before the front one is opened below.
                    camera.release();
                    handler.sendEmptyMessage(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (false);

            do {
                if (ContextCompat.checkSelfPermission(getBaseContext(),
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {

                    info.setFrontCamera("您已拒绝授权");
                    break;
                }

                try {
                    // This follows the same steps as the back camera: open it, take the separate
                    // width and height maxima, release it and broadcast. Errors are caught and
                    // printed.
                    Camera camera = Camera.open(CameraInfo.CAMERA_FACING_FRONT);
                    Camera.Parameters p = camera.getParameters();

                    List<Size> sizes = p.getSupportedPictureSizes();
                    List<Integer> listWidth = new ArrayList<Integer>();
                    List<Integer> listHeight = new ArrayList<Integer>();

                    for (int i = 0; i < sizes.size(); i++) {
                        Size size = sizes.get(i);
                        listWidth.add(size.width);
                        listHeight.add(size.height);
                    }

                    if (listWidth.size() != 0 && listHeight.size() != 0) {
                        int maxWidth = Collections.max(listWidth);
                        int maxHeight = Collections.max(listHeight);
                        info.setFrontCamera(String.format("支持 %1$d万像素(%2$d*%3$d)",
                                maxWidth * maxHeight / 10000, maxWidth, maxHeight));
                    }

                    camera.release();
                    handler.sendEmptyMessage(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (false);
            // The service stops after both camera stages, whatever their outcome.
            stopSelf();
        }
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }
}
