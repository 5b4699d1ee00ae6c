/*
 * Static accessors over one private SharedPreferences file that holds the app key, the debug flag
 * and device identifiers. Every string goes through get and save, so each value is one string
 * entry under its key constant. Writes use apply: the new value is visible to the next read in
 * this process at once, while the disk write finishes later.
 */
package com.evnovik.core.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 设备相关信息的本地缓存，存放在 SharedPreferences 中。读取的字符串从不为 null，未保存时为 ""
 */
public class DeviceCache {

    /**
     * DeviceIdProviderTest clears and seeds this file by this exact name and by the old_device_id
     * key. Renaming either here would leave the test writing to a different file.
     */
    private static final String PREFS_NAME = "rastar_event_device";
    private static final String KEY_APP_KEY = "app_key";
    private static final String KEY_DEBUG_MODE = "debug_mode";
    private static final String KEY_OAID = "oaid";
    private static final String KEY_MAC = "mac";
    private static final String KEY_IMEI = "imei";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_ANDROID_ID = "android_id";
    /**
     * Read only in this class; it is never saved through a method here, and the test writes it
     * into the file directly.
     */
    private static final String KEY_OLD_DEVICE_ID = "old_device_id";

    /**
     * Fetched on every call; any Context of the same app reaches the same file.
     */
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static String get(Context context, String key) {
        return getPrefs(context).getString(key, "");
    }

    private static void save(Context context, String key, String value) {
        // A crash right after apply can lose the write even though reads in this process already
        // returned the new value.
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static void saveAppKey(Context context, String appKey) {
        save(context, KEY_APP_KEY, appKey);
    }

    public static String getAppKey(Context context) {
        return get(context, KEY_APP_KEY);
    }

    /**
     * Returns false when the flag was never stored.
     */
    public static boolean isDebugMode(Context context) {
        return getPrefs(context).getBoolean(KEY_DEBUG_MODE, false);
    }

    public static String getOaid(Context context) {
        return get(context, KEY_OAID);
    }

    public static void saveOaid(Context context, String oaid) {
        save(context, KEY_OAID, oaid);
    }

    public static String getMac(Context context) {
        return get(context, KEY_MAC);
    }

    public static void saveMac(Context context, String mac) {
        save(context, KEY_MAC, mac);
    }

    public static String getImei(Context context) {
        return get(context, KEY_IMEI);
    }

    public static void saveImei(Context context, String imei) {
        save(context, KEY_IMEI, imei);
    }

    public static String getDeviceId(Context context) {
        return get(context, KEY_DEVICE_ID);
    }

    public static void saveDeviceId(Context context, String deviceId) {
        save(context, KEY_DEVICE_ID, deviceId);
    }

    public static String getAndroidId(Context context) {
        return get(context, KEY_ANDROID_ID);
    }

    public static void saveAndroidId(Context context, String androidId) {
        save(context, KEY_ANDROID_ID, androidId);
    }

    /**
     * 旧版本 SDK 留下的设备 id
     */
    public static String getOldDeviceId(Context context) {
        return get(context, KEY_OLD_DEVICE_ID);
    }
}
