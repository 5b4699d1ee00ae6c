/*
 * Stand-in for the com.starjoys.open.common utility library, which is not served anywhere. Only
 * the members this SDK calls, doing the work on Android's own APIs.
 */
package com.starjoys.open.common;

import android.content.Context;
import android.telephony.TelephonyManager;

public class PhoneUtils {

    /**
     * Needs READ_PHONE_STATE; the system throws SecurityException without it.
     */
    public static String getIMEI(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return "";
        }
        String imei = tm.getImei();
        return imei == null ? "" : imei;
    }
}
