/*
 * Same lookup as CoreApi, but with the interfaces-package listener, whose onSupport receives only
 * the supplier. true means InitSdk returned 0. The OAID, or "" for a null supplier, comes later
 * through the callback.
 */
package com.evnovik.core.msa;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * MSA SDK（interfaces 版本）：监听接口为 com.bun.miitmdid.interfaces.IIdentifierListener
 */
public class MiitInterfacesApi extends MittApi {

    private static final MiitInterfacesApi instance = new MiitInterfacesApi();

    public static MiitInterfacesApi getInstance() {
        return instance;
    }

    @Override
    public boolean getDeviceOAID(Context context, final OaidCallback callback) {
        int code = MdidSdkHelper.InitSdk(context, true, new IIdentifierListener() {
            @Override
            public void onSupport(IdSupplier supplier) {
                callback.onOaidResult(supplier == null ? "" : supplier.getOAID());
            }
        });
        return code == 0;
    }
}
