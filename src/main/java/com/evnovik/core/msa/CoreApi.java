/*
 * Looks up the OAID through MdidSdkHelper.InitSdk with the core-package listener. The return value
 * says only whether InitSdk returned 0; the OAID itself arrives later through OnSupport.
 */
package com.evnovik.core.msa;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.supplier.IdSupplier;

/**
 * MSA SDK（core 版本）：监听接口为 com.bun.miitmdid.core.IIdentifierListener
 */
public class CoreApi extends MittApi {

    private static final CoreApi instance = new CoreApi();

    public static CoreApi getInstance() {
        return instance;
    }

    @Override
    public boolean getDeviceOAID(Context context, final OaidCallback callback) {
        int code = MdidSdkHelper.InitSdk(context, true, new IIdentifierListener() {
            @Override
            public void OnSupport(boolean isSupport, IdSupplier supplier) {
                // A null supplier is forwarded as "". Otherwise getOAID is forwarded whatever
                // isSupport says.
                callback.onOaidResult(supplier == null ? "" : supplier.getOAID());
            }
        });
        return code == 0;
    }
}
