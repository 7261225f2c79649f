// Stand-in for the OPPO (HeyTap) ad SDK (not served): the one answer every ad load gets here, posted to the main thread like a server reply.
package com.heytap.msp.mobad.api;

import android.os.Handler;
import android.os.Looper;

public final class NoAd {
    public static final int CODE = 40000;
    public static final String MESSAGE = "no ad: the ad service is not available";

    private NoAd() {
    }

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
