/*
 * Looks up the OAID through AdvertisingIdClient as a task on TaskExecutor. The call therefore
 * returns true at once, and the callback runs on that background thread, queued behind any pending
 * uploads.
 */
package com.evnovik.core.msa;

import android.content.Context;

import com.evnovik.core.device.TaskExecutor;
import com.hihonor.ads.identifier.AdvertisingIdClient;

/**
 * 荣耀设备：通过荣耀的 identifier SDK 获取 OAID，该接口会阻塞，放在后台线程调用
 */
public class HonorMsaApi extends MittApi {

    private static final HonorMsaApi instance = new HonorMsaApi();

    public static HonorMsaApi getInstance() {
        return instance;
    }

    /**
     * Separate availability check that callers can make before getDeviceOAID; getDeviceOAID does
     * not call it.
     */
    public boolean isSupported(Context context) {
        return AdvertisingIdClient.isAdvertisingIdAvailable(context);
    }

    @Override
    public boolean getDeviceOAID(final Context context, final OaidCallback callback) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String oaid = "";
                // Catching Exception means any checked or runtime failure still ends in one
                // callback with "", so a waiting caller is released.
                try {
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    if (info != null && info.id != null) {
                        oaid = info.id;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callback.onOaidResult(oaid);
            }
        });
        return true;
    }
}
