/*
 * Same lookup as CoreApi, but using the supplier-package listener. true means only that InitSdk
 * returned 0. The OAID arrives later through OnSupport, with a null supplier forwarded as ""
 * regardless of isSupport.
 */
package com.evnovik.core.msa;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

/**
 * MSA SDK（supplier 版本）：监听接口为 com.bun.supplier.IIdentifierListener
 */
public class SupplierApi extends MittApi {

    private static final SupplierApi instance = new SupplierApi();

    public static SupplierApi getInstance() {
        return instance;
    }

    @Override
    public boolean getDeviceOAID(Context context, final OaidCallback callback) {
        int code = MdidSdkHelper.InitSdk(context, true, new IIdentifierListener() {
            @Override
            public void OnSupport(boolean isSupport, IdSupplier supplier) {
                callback.onOaidResult(supplier == null ? "" : supplier.getOAID());
            }
        });
        return code == 0;
    }
}
