/*
 * Reversible scrambling for locally stored text. encode and decode share one xor routine, and xor
 * with the same key bytes undoes itself, so decode(encode(s, k), k) returns s.
 */
package com.evnovik.core.device;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 本地存储文件的编码：UTF-8 字节与 key 的字节循环异或后再 base64（不换行），decode 为其逆过程
 */
public class ConfigCodec {

    public static String encode(String text, String key) {
        return Base64.encodeToString(xor(text.getBytes(StandardCharsets.UTF_8), key), Base64.NO_WRAP);
    }

    public static String decode(String text, String key) {
        return new String(xor(Base64.decode(text, Base64.NO_WRAP), key), StandardCharsets.UTF_8);
    }

    private static byte[] xor(byte[] data, String key) {
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        byte[] result = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            // Key bytes repeat over the data: with a 3-byte key, data byte 4 uses key byte 4 % 3 =
            // 1. The key must be non-empty, or the modulo throws ArithmeticException.
            result[i] = (byte) (data[i] ^ keyBytes[i % keyBytes.length]);
        }
        return result;
    }
}
