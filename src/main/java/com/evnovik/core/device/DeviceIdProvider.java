/*
 * Resolves device identifiers through a lazily created singleton: MAC, IMEI, Android ID and a
 * derived device ID. Each getter reads DeviceCache first and writes its result back, so later
 * calls reuse it. getDeviceId checks the cached ID and recomputes it from the Android ID when
 * needed. When no usable value remains, it calls getFallbackId. That method tries an old cached
 * ID, the IMEI, the Android ID and finally a generated ID, in that order, and MD5-hashes the first
 * one that qualifies.
 */
package com.evnovik.core.device;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import com.evnovik.core.cache.DeviceCache;
import com.starjoys.open.common.DeviceUtils;
import com.starjoys.open.common.EncryptUtils;
import com.starjoys.open.common.PhoneUtils;

public class DeviceIdProvider {

    private static DeviceIdProvider instance;

    private DeviceIdProvider() {

    }

    /**
     * The null check is repeated inside the lock so that two threads coming from getInstance at
     * once still get one object.
     */
    private static DeviceIdProvider createInstance() {
        synchronized (DeviceIdProvider.class) {
            if (instance == null) {
                instance = new DeviceIdProvider();
            }
        }
        return instance;
    }

    /**
     * The fast path has no lock. Only the creation path synchronizes.
     */
    public static DeviceIdProvider getInstance() {
        if (instance == null) {
            return createInstance();
        }
        return instance;
    }

    public String getMacId(Context context) {
        String mac = DeviceCache.getMac(context);
        if (TextUtils.isEmpty(mac)) {
            //未缓存读取mac地址
            try {
                mac = DeviceUtils.getMacAddress(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(mac)) {
            return "";
        }
        //修复mac地址中的符号问题
        mac = mac.replaceAll("[^\\w]", "");
        // A value that came from the cache is saved again as well, in its cleaned form.
        DeviceCache.saveMac(context, mac);
        return mac;
    }

    public String getImei(Context context) {
        String imei = DeviceCache.getImei(context);
        if (TextUtils.isEmpty(imei)) {
            try {
                // checkPermissions passes only below API 23. On newer systems the IMEI is never
                // read here and stays whatever the cache held.
                if (DeviceInfoUtils.checkPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
                    imei = PhoneUtils.getIMEI(context);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(imei)) {
            return "";
        }
        //修复imei中的符号问题
        imei = imei.replaceAll("[^\\w]", "");
        DeviceCache.saveImei(context, imei);
        return imei;
    }

    public String getDeviceId(Context context) {
        String deviceId = DeviceCache.getDeviceId(context);
        // Only a non-empty cached value whose length is not 32 is rebuilt from the Android ID. 32
        // is the length of a hex MD5 string like the ones this class stores. An empty cached value
        // skips this block and goes straight to the fallback below.
        if (!TextUtils.isEmpty(deviceId) && deviceId.length() != 32) {
            String androidId = DeviceUtils.getAndroidID(context);
            if (DeviceInfoUtils.isValidDeviceId(androidId)) {
                //直接使用AndroidId
                DeviceCache.saveAndroidId(context, androidId);
                deviceId = EncryptUtils.encryptMD5ToString(androidId);
            } else {
                deviceId = "";
            }
        }
        // Compares case-insensitively against one fixed digest and treats a match the same as an
        // empty ID.
        if (TextUtils.isEmpty(deviceId) || deviceId.toLowerCase().equals("1e4a1b03d1b6cd8a174a826f76e009f4")) {
            deviceId = getFallbackId(context);
        }
        // The ID is cached in whatever case it was produced in. Only the returned copy is
        // lowercased.
        DeviceCache.saveDeviceId(context, deviceId);
        return deviceId.toLowerCase();
    }

    public String getAndroidId(Context context) {
        String aId = DeviceCache.getAndroidId(context);
        if (TextUtils.isEmpty(aId)) {
            aId = DeviceUtils.getAndroidID(context);
        }
        // The ID is saved even when DeviceUtils returned empty.
        DeviceCache.saveAndroidId(context, aId);
        return aId;
    }

    private String getFallbackId(Context context) {
        //1.使用旧的DeviceId
        String deviceId = DeviceCache.getOldDeviceId(context);
        // The old ID qualifies only with at least 8 word characters that are not all the same
        // character.
        if (DeviceInfoUtils.isNonRepeatingId(deviceId)) {
            return EncryptUtils.encryptMD5ToString(deviceId);
        }
        //2.尝试使用ImeiId
        try {
            deviceId = getImei(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The IMEI qualifies only when it is at least 8 digits after cleaning and not a single
        // repeated digit.
        if (DeviceInfoUtils.isNumericId(deviceId)) {
            return EncryptUtils.encryptMD5ToString(deviceId);
        }
        //3.尝试使用AndroidId
        String androidId = getAndroidId(context);
        if (DeviceInfoUtils.isValidDeviceId(androidId)) {
            return EncryptUtils.encryptMD5ToString(androidId);
        }
        //4.都拿不到，最后自己生成一个
        return EncryptUtils.encryptMD5ToString(IdGenerator.generate());
    }
}
