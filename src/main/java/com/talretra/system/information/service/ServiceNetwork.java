/*
 * Collects carrier, connectivity, roaming and Wi-Fi details as text into a shared UserRecord on a
 * worker thread, broadcasts them once through the main-thread handler and stops the service. The
 * network-state permission gates the carrier, connectivity and roaming fields, and the Wi-Fi-state
 * permission gates the Wi-Fi fields. A missing permission writes denial texts for its group. The
 * MAC address falls back from WifiInfo to the wlan0 interface and then to the eth0 sysfs file,
 * moving on whenever the previous source yields the fallback string that getWlanMacAddress
 * returns.
 */
package com.talretra.system.information.service;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

import unnamed.CarrierName;
import unnamed.LocalAddressFinder;
import unnamed.UserRecord;

public class ServiceNetwork extends Service {
    UserRecord info = new UserRecord();

    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            getBaseContext().sendBroadcast(BroadcastReceiverNetwork.createIntent(info));
            return false;
        }
    });

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, ServiceNetwork.class);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start spawns a new task that shares info with any task still running.
        new Thread(new NetworkTask()).start();

        return START_STICKY;
    }

    class NetworkTask implements Runnable {
        @Override
        public void run() {
            // The body runs once. Break after the Wi-Fi denial skips the Wi-Fi reads, and every
            // path reaches the broadcast and stopSelf after the loop.
            do {
                try {

                    if (ContextCompat.checkSelfPermission(getBaseContext(),
                            Manifest.permission.ACCESS_NETWORK_STATE)
                            != PackageManager.PERMISSION_GRANTED) {
                        info.setName("您已拒绝授权");
                        info.setType("您已拒绝授权");
                        info.setValue("您已拒绝授权");
                        info.setCode("您已拒绝授权");
                    } else {
                        //carrier
                        TelephonyManager telephonyManager =
                                (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

                        // Below API 23 the phone-state permission is granted at install, so the
                        // subscriber ID is read without a runtime check.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(getBaseContext(),
                                    Manifest.permission.READ_PHONE_STATE)
                                    == PackageManager.PERMISSION_GRANTED) {
                                // From API 29 the subscriber ID needs a privileged permission;
                                // only the carrier field gets the failure text.
                                try {
                                    info.setName(CarrierName.getCarrierName(telephonyManager.getSubscriberId()));
                                } catch (SecurityException e) {
                                    info.setName("无权限获取");
                                }
                            } else {
                                info.setName("您已拒绝授权");
                            }
                        } else {
                                info.setName(CarrierName.getCarrierName(telephonyManager.getSubscriberId()));
                        }

                        ConnectivityManager connectivityManager = (ConnectivityManager)
                                getSystemService(CONNECTIVITY_SERVICE);

                        // network
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        // value tells whether the active network is connected. type tells only
                        // whether the active network is mobile, so an active Wi-Fi network gives
                        // 未连接. With no active network, the fields read 不可用 and 未连接.
                        if (activeNetworkInfo != null) {
                            info.setValue(connectivityManager.getActiveNetworkInfo().getState()
                                    == NetworkInfo.State.CONNECTED ? "可用" : "不可用");
                            if (connectivityManager.getActiveNetworkInfo().getType()
                                    == ConnectivityManager.TYPE_MOBILE) {
                                info.setType("已连接");
                            } else {
                                info.setType("未连接");
                            }
                        } else {
                            info.setValue("不可用");
                            info.setType("未连接");
                        }

                        // Roaming is written only when network-state permission is granted;
                        // otherwise code keeps its denial text.
                        parseRoaming(telephonyManager);
                    }

                    // This permission is checked independently of the network-state one, so the
                    // connectivity fields can be filled while the Wi-Fi fields hold denial texts.
                    if (ContextCompat.checkSelfPermission(getBaseContext(),
                            Manifest.permission.ACCESS_WIFI_STATE)
                            != PackageManager.PERMISSION_GRANTED) {
                        info.setLabel("您已拒绝授权");
                        info.setToken("您已拒绝授权");
                        info.setNote("您已拒绝授权");
                        info.setOwner("您已拒绝授权");
                        info.setKey("您已拒绝授权");
                        info.setPhone("您已拒绝授权");
                        break;
                    }

                    //wifi info
                    WifiManager wifiManager = (WifiManager) getApplicationContext()
                            .getSystemService(Context.WIFI_SERVICE);

                    // label reads 已开启 only in WIFI_STATE_ENABLED, so the enabling and disabling
                    // states read 已关闭.
                    info.setLabel(wifiManager.getWifiState()
                            == WifiManager.WIFI_STATE_ENABLED ? "已开启" : "已关闭");

                    // The remaining Wi-Fi fields are written only while Wi-Fi is enabled;
                    // otherwise they keep their earlier values.
                    if (wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
                        WifiInfo wifiInfo = wifiManager.getConnectionInfo();

                        // The platform wraps a UTF-8 SSID in double quotes, so "Home" becomes
                        // Home.
                        info.setToken(wifiInfo.getSSID().replaceAll("\"", ""));

                        InetAddress localIp = LocalAddressFinder.getLocalAddress();
                        if (localIp == null) {
                            info.setNote("读取失败(无读取权限)");
                        } else {
                            info.setNote(localIp.getHostAddress());
                        }

                        // Each fallback step runs only while owner still equals the fallback
                        // string, trying the wlan0 interface first and then the eth0 sysfs file.
                        info.setOwner(wifiInfo.getMacAddress());

                        if ("02:00:00:00:00:00".equals(info.getOwner())) {
                            info.setOwner(getWlanMacAddress());
                        }

                        if ("02:00:00:00:00:00".equals(info.getOwner())) {
                            info.setOwner(getEthernetMacAddress());
                        }

                        // getRssi gives signal strength in dBm, for example -55.
                        info.setKey(String.valueOf(wifiInfo.getRssi()));

                        // A speed of 72 with the platform's unit text Mbps gives 72Mbps(兆位/秒).
                        String rate = String.format("%1$d%2$s",
                                wifiInfo.getLinkSpeed(), WifiInfo.LINK_SPEED_UNITS);

                        info.setPhone(rate + "(兆位/秒)");
                    }

                } catch (SecurityException e) {
                    // A SecurityException from any system call ends the try. Control then falls
                    // through to the broadcast and the second stopSelf, so fields set before the
                    // exception are still sent.
                    stopSelf();
                }
            } while (false);

            handler.sendEmptyMessage(1);
            stopSelf();
        }

        private void parseRoaming(TelephonyManager telephonyManager) {
            info.setCode(telephonyManager.isNetworkRoaming() ? "是" : "否");
        }
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    /**
     * Finds the interface named wlan0, ignoring case, and formats its hardware address as
     * uppercase hex pairs joined by colons. Each byte prints as two digits, so -1 reads FF and 10
     * reads 0A, and six bytes give 17 characters once the trailing colon is removed. A matching
     * interface with no hardware address gives an empty string. No match, or any exception, gives
     * the fallback string.
     */
    public static String getWlanMacAddress() {
        String interfaceName = "wlan0";
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (!intf.getName().equalsIgnoreCase(interfaceName)) {
                    continue;
                }

                byte[] mac = intf.getHardwareAddress();
                if (mac==null) {
                    return "";
                }

                StringBuilder buf = new StringBuilder();

                for (byte aMac : mac) {
                    buf.append(String.format("%02X:", aMac));
                }

                if (buf.length()>0) {
                    buf.deleteCharAt(buf.length()-1);
                }

                return buf.toString();
            }
        } catch (Exception ex) {
        }

        return "02:00:00:00:00:00";
    }

    /**
     * Reads the whole file as text in 1024-char chunks. An IOException while opening or reading
     * reaches the caller.
     */
    public static String readFile(String fileName) throws IOException {
        StringBuffer sb = new StringBuffer(1000);
        BufferedReader reader = new BufferedReader(new FileReader(fileName));
        char[] buf = new char[1024];
        int numRead;
        while ((numRead = reader.read(buf)) != -1) {
            sb.append(String.valueOf(buf, 0, numRead));
        }
        reader.close();

        return sb.toString();
    }

    /**
     * Reads the kernel's eth0 address file, uppercases it and keeps the first 17 characters, which
     * is six hex pairs with five colons; this drops the trailing newline. An IOException, such as
     * a missing file, leaves the fallback string.
     */
    public static String getEthernetMacAddress() {
        String ethernetMacAddress = "02:00:00:00:00:00";
        try {
            ethernetMacAddress = readFile("/sys/class/net/eth0/address").toUpperCase().substring(0, 17);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return ethernetMacAddress;
    }
}
