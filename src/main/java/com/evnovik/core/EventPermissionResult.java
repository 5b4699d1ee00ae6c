/*
 * Single-method callback that receives whether a requested permission was granted.
 */
package com.evnovik.core;

/**
 * 权限请求结果回调
 */
public interface EventPermissionResult {
    void onResult(boolean granted);
}
