/*
 * Truncates to whole megabytes: 1572864 bytes gives "1"; context is not read.
 */
package com.evnovik.core.device;

import android.content.Context;

/**
 * 内存大小格式化
 */
public class MemoryUtils {

    /**
     * 把字节数换算成整 MB 的纯数字字符串，例如 2147483648 得到 "2048"
     */
    public static String formatSize(Context context, long size) {
        return String.valueOf(size / (1024 * 1024));
    }
}
