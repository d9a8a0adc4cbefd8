/*
 * Reports whether the device has a connected active network, using the connectivity system service
 * reached through the context given at construction.
 */
package com.dalvoro.frameworkxt.android.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 设备状态工具
 */
public class UtilDevice {

    private final Context context;

    public UtilDevice(Context context) {
        this.context = context;
    }

    /**
     * 当前是否有已连接的网络
     */
    public boolean netWorkIsConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service yields false rather than a NullPointerException.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network (null info) also counts as not connected.
        return info != null && info.isConnected();
    }
}
