// Stand-in for Android_CN_OAID (not served): the OAID comes from a phone maker's identifier service, which this
// stand-in has none of; the getter always learns that it is not supported here.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceID {
    private DeviceID() {
    }

    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("OAID is not supported on this device"));
    }
}
