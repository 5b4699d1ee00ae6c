/*
 * Returns a fresh random UUID string, 36 characters with hyphens.
 */
package com.evnovik.core.device;

import java.util.UUID;

/**
 * 生成一个随机的唯一 id，在拿不到任何设备标识时使用
 */
public class IdGenerator {

    public static String generate() {
        return UUID.randomUUID().toString();
    }
}
