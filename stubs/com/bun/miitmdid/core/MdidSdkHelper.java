// Stand-in for the MSA OAID SDK (not served): identifiers come from the phone maker's identifier service, which
// this stand-in has none of; the listener hears "not supported" with no OAID.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public final class MdidSdkHelper {
    /** InitSdk's answer: this device has no identifier service. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1;

    private MdidSdkHelper() {
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(new IdSupplier() {
                @Override
                public boolean isSupported() {
                    return false;
                }

                @Override
                public String getOAID() {
                    return "";
                }
            });
        }
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
