/*
 * Stand-in for the com.starjoys.open.common utility library, which is not served anywhere. Only
 * the members this SDK calls, doing the work on Android's own APIs.
 */
package com.starjoys.open.common;

import android.util.Base64;

public class EncodeUtils {

    public static String base64Encode2String(byte[] input) {
        if (input == null || input.length == 0) {
            return "";
        }
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }

    public static byte[] base64Decode(String input) {
        if (input == null || input.isEmpty()) {
            return new byte[0];
        }
        return Base64.decode(input, Base64.NO_WRAP);
    }
}
