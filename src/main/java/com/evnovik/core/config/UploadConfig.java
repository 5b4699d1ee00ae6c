package com.evnovik.core.config;

/**
 * 上报相关配置，init 时写入
 */
public class UploadConfig {
    /** 数据接收服务器地址 */
    public static String uploadUrl = "";
}
