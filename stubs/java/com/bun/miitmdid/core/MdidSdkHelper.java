/*
 * Stand-in for the MSA OAID SDK, a device service that is not served here. Only the types and
 * members the adapters in com.evnovik.core.msa use. The device's OAID is whatever whoever plays
 * the device keeps in Settings.Global under "oaid"; none set: the device has no OAID.
 */
package com.bun.miitmdid.core;

import android.content.Context;
import android.provider.Settings;

/**
 * Entry point of each SDK generation: asks the device's OAID service and answers the listener at
 * once. Returns 0 when the listener was called.
 */
public class MdidSdkHelper {

    /**
     * Unlike the real MSA SDK, which can return an error code, for example on a device it does not
     * support, this stub always returns 0.
     */
    public static int InitSdk(Context context, boolean isGetOAID,
                              final com.bun.miitmdid.interfaces.IIdentifierListener listener) {
        final String oaid = readOaid(context);
        listener.onSupport(() -> oaid);
        return 0;
    }

    public static int InitSdk(Context context, boolean isGetOAID, com.bun.supplier.IIdentifierListener listener) {
        final String oaid = readOaid(context);
        listener.OnSupport(!oaid.isEmpty(), () -> oaid);
        return 0;
    }

    public static int InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        final String oaid = readOaid(context);
        listener.OnSupport(!oaid.isEmpty(), () -> oaid);
        return 0;
    }

    private static String readOaid(Context context) {
        String oaid = Settings.Global.getString(context.getContentResolver(), "oaid");
        return oaid == null ? "" : oaid;
    }
}
