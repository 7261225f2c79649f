// Stand-in for the GroMore ad mediation SDK (not served): an ad error (code and message).
package com.bytedance.msdk.api;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    public static final int NO_AD = 20005;

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The answer every load gets here. */
    public static AdError noAd() {
        return new AdError(NO_AD, "no ad: the GroMore ad service is not available");
    }

    /** Runs an answer on the main thread, after the call that asked for it returns. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
