/*
 * Gathers operating system and installed package statistics on a background thread and broadcasts
 * them. onStartCommand starts a SoftwareTask. The task fills the shared softwareInfo field with
 * the labelled API level from getAndroidVersion, the release string, the count of installed
 * applications, the count of those flagged as system apps, and the time since boot. It then posts
 * to handler, whose callback broadcasts BroadcastReceiverSoftware.createIntent(softwareInfo), and
 * finally stops the service.
 */
package com.talretra.system.information.service;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;

import java.util.List;

import unnamed.SoftwareInfo;

public class ServiceSoftware extends Service {
    /**
     * Written by the worker thread and read by the handler callback. The posted message is the
     * only thing ordering those two accesses.
     */
    SoftwareInfo softwareInfo = new SoftwareInfo();
    /**
     * Bound to the looper of the thread that constructs the service, so the broadcast is sent
     * there. The message's what value is not read, and returning false lets Handler.handleMessage
     * run too.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            getBaseContext().sendBroadcast(BroadcastReceiverSoftware.createIntent(softwareInfo));
            return false;
        }
    });

    public ServiceSoftware() {
    }

    public static Intent newIntent(Activity context) {
        return new Intent(context, ServiceSoftware.class);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new Thread(new SoftwareTask()).start();
        // If the system recreates the service it may pass a null intent; that is harmless because
        // the intent is never read.
        return Service.START_STICKY;
    }

    /**
     * Maps the running API level to a label prefixed with its number: on API 30 the result is
     * 30「Android 11」. Any level without a matching case, older or newer, falls to default and
     * yields only the number, such as "34".
     */
    public String getAndroidVersion() {
        int api = Build.VERSION.SDK_INT;
        switch (api) {
            case Build.VERSION_CODES.GINGERBREAD:
                return String.format("%1$d「Android 2.3 (Gingerbread)」", api);
            case Build.VERSION_CODES.GINGERBREAD_MR1:
                return String.format("%1$d「Android 2.3.3 (Gingerbread)」", api);
            case Build.VERSION_CODES.HONEYCOMB:
                return String.format("%1$d「Android 3.0 (Honeycomb)」", api);
            case Build.VERSION_CODES.HONEYCOMB_MR1:
                return String.format("%1$d「Android 3.1 (Honeycomb)」", api);
            case Build.VERSION_CODES.HONEYCOMB_MR2:
                return String.format("%1$d「Android 3.2 (Honeycomb)」", api);
            case Build.VERSION_CODES.ICE_CREAM_SANDWICH:
                return String.format("%1$d「Android 4.0 (IceCreamSandwich)」", api);
            case Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1:
                return String.format("%1$d「Android 4.0.3 (IceCreamSandwich)」", api);
            case Build.VERSION_CODES.JELLY_BEAN:
                return String.format("%1$d「Android 4.1 (Jelly Bean)」", api);
            case Build.VERSION_CODES.JELLY_BEAN_MR1:
                return String.format("%1$d「Android 4.2 (Jelly Bean)」", api);
            case Build.VERSION_CODES.JELLY_BEAN_MR2:
                return String.format("%1$d「Android 4.3 (Jelly Bean)」", api);
            case Build.VERSION_CODES.KITKAT:
                return String.format("%1$d「Android 4.4 (KitKat)」", api);
            case Build.VERSION_CODES.KITKAT_WATCH:
                return String.format("%1$d「Android 4.4W (KitKat Wear)」", api);
            case Build.VERSION_CODES.LOLLIPOP:
                return String.format("%1$d「Android 5.0 (Lollipop)」", api);
            case Build.VERSION_CODES.LOLLIPOP_MR1:
                return String.format("%1$d「Android 5.1 (Lollipop)」", api);
            case Build.VERSION_CODES.M:
                return String.format("%1$d「Android 6.0 (Marshmallow)」", api);
            case Build.VERSION_CODES.N:
                return String.format("%1$d「Android 7.0 (Nougat)」", api);
            case Build.VERSION_CODES.N_MR1:
                return String.format("%1$d「Android 7.1.1 (Nougat)」", api);
            case Build.VERSION_CODES.O:
                return String.format("%1$d「Android 8.0 (Oreo)」", api);
            case Build.VERSION_CODES.O_MR1:
                return String.format("%1$d「Android 8.1 (Oreo)」", api);
            case Build.VERSION_CODES.P:
                return String.format("%1$d「Android 9.0（Pie）」", api);
            case Build.VERSION_CODES.Q:
                return String.format("%1$d「Android 10.0（Q）」", api);
            case Build.VERSION_CODES.R:
                return String.format("%1$d「Android 11」", api);
            case Build.VERSION_CODES.S:
                return String.format("%1$d「Android 12 (Columbus)」", api);
            case Build.VERSION_CODES.TIRAMISU:
                return String.format("%1$d「Android 13 (Tiramisu)」", api);
            default:
                return String.valueOf(api);
        }
    }

    class SoftwareTask implements Runnable {
        @Override
        public void run() {
            softwareInfo.setSystemVersion(getAndroidVersion());
            softwareInfo.setRelease(Build.VERSION.RELEASE);
            // Flag 0 asks for plain ApplicationInfo records. The list holds every package
            // returned, system and user alike, and its size becomes the installed count.
            List<ApplicationInfo> apps = getBaseContext().getPackageManager().getInstalledApplications(0);
            softwareInfo.setInstalledApps(String.valueOf(apps.size()));
            int count = 0;
            for (ApplicationInfo appInfo : apps) {
                // A bitwise test of FLAG_SYSTEM. Updated system apps still carry this bit, so they
                // are counted as system apps.
                if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    ++count;
                }
            }
            // For example, 120 returned apps of which 85 have the bit set give InstalledApps "120"
            // and SystemApps "85".
            softwareInfo.setSystemApps(String.valueOf(count));
            // Milliseconds since boot, including deep sleep, stored as a raw number with no unit
            // conversion; one hour is "3600000".
            softwareInfo.setUptime(String.valueOf(SystemClock.elapsedRealtime()));
            // Sent only after every field is set, so the broadcast carries a complete snapshot.
            handler.sendEmptyMessage(0);
            stopSelf();
        }
    }

}
