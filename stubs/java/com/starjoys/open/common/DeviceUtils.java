/*
 * Stand-in for the com.starjoys.open.common utility library, which is not served anywhere. Only
 * the members this SDK calls, doing the work on Android's own APIs.
 */
package com.starjoys.open.common;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

public class DeviceUtils {

    public static String getModel() {
        String model = Build.MODEL;
        return model == null ? "" : model.trim();
    }

    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The Wi-Fi MAC address as the system reports it, "" when there is no Wi-Fi service.
     */
    public static String getMacAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        return info == null || info.getMacAddress() == null ? "" : info.getMacAddress();
    }
}
