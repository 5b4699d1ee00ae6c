package com.evnovik.core.cache;

/**
 * 进程内的配置缓存
 */
public class ConfigCache {
    /** 从 sjoys_app.ini 读取的 sdk 版本 */
    public static String sdkVersion;
}
