/*
 * Stand-in for Honor's identifier SDK, a device service that is not served here. Only the members
 * HonorMsaApi uses. The device's OAID is whatever whoever plays the device keeps in
 * Settings.Global under "oaid"; none set: the service has no id to give.
 */
package com.hihonor.ads.identifier;

import android.content.Context;
import android.provider.Settings;

import java.io.IOException;

public class AdvertisingIdClient {

    public static final class Info {
        public final String id;

        Info(String id) {
            this.id = id;
        }
    }

    public static boolean isAdvertisingIdAvailable(Context context) {
        return readOaid(context) != null;
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        String oaid = readOaid(context);
        if (oaid == null) {
            throw new IOException("no advertising id on this device");
        }
        return new Info(oaid);
    }

    private static String readOaid(Context context) {
        String oaid = Settings.Global.getString(context.getContentResolver(), "oaid");
        return oaid == null || oaid.isEmpty() ? null : oaid;
    }
}
