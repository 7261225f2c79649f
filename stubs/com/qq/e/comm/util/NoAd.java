// Stand-in for the Tencent GDT ad SDK (not served): the one answer every ad load gets here ("no ad"), posted to the main thread like a
// server reply.
package com.qq.e.comm.util;

import android.os.Handler;
import android.os.Looper;

public final class NoAd {
    public static final int CODE = 5004;

    private NoAd() {
    }

    public static AdError error() {
        return new AdError(CODE, "no ad: the GDT ad service is not available");
    }

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
