/*
 * A lazily created singleton that chooses a MittApi implementation for the running device. It
 * prefers the brand-specific HonorMsaApi when isHonor and its support check both pass. Otherwise
 * it returns the API for the first of three identifier-listener interfaces found on the classpath,
 * checked in a fixed order. If none is present it returns a plain MittApi. setContext should be
 * called before getMittApi, since the support check reads the stored context.
 */
package com.evnovik.core.device;

import android.content.Context;

import com.evnovik.core.msa.CoreApi;
import com.evnovik.core.msa.HonorMsaApi;
import com.evnovik.core.msa.MiitInterfacesApi;
import com.evnovik.core.msa.MittApi;
import com.evnovik.core.msa.SupplierApi;

public class OaidProvider {

    private static OaidProvider instance;

    private Context context;

    /**
     * Double-checked creation: the lock is taken only while instance is still null.
     */
    public static OaidProvider getInstance() {
        if (instance == null) {
            synchronized (OaidProvider.class) {
                if (instance == null) {
                    instance = new OaidProvider();
                }
            }
        }
        return instance;
    }

    public MittApi getMittApi() {
        //荣耀手机特殊处理
        try {
            if (DeviceInfoUtils.isHonor() && HonorMsaApi.getInstance().isSupported(context)) {
                return HonorMsaApi.getInstance();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        //com.bun.miitmdid.interfaces.IIdentifierListener
        try {
            // Class.forName is used only to test whether the class is present. The loaded class
            // itself is discarded.
            Class.forName("com.bun.miitmdid.interfaces.IIdentifierListener");
            return MiitInterfacesApi.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        //com.bun.supplier.IIdentifierListener
        try {
            Class.forName("com.bun.supplier.IIdentifierListener");
            return SupplierApi.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        //com.bun.miitmdid.core.IIdentifierListener
        try {
            Class.forName("com.bun.miitmdid.core.IIdentifierListener");
            return CoreApi.getInstance();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // A new plain MittApi is built on every call that reaches here. It is not cached.
        return new MittApi();
    }


    /**
     * Stores the context used by the support check. Without this call, that check receives null.
     */
    public OaidProvider setContext(Context context) {
        this.context = context;
        return this;
    }
}
