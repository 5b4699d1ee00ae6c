/*
 * Base of the OAID lookups and the no-op fallback. The fallback never calls the callback, so
 * callers must act on a false return rather than wait.
 */
package com.evnovik.core.msa;

import android.content.Context;

/**
 * OAID 获取接口。本类用于没有可用 SDK 的设备：不发起获取，返回 false；子类各自对接一种 OAID SDK
 */
public class MittApi {

    public interface OaidCallback {
        void onOaidResult(String oaid);
    }

    /**
     * @return 是否发起了获取，结果通过 callback 返回
     */
    public boolean getDeviceOAID(Context context, OaidCallback callback) {
        return false;
    }
}
