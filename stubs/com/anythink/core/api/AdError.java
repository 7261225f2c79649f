// Stand-in for the AnyThink (TopOn) ad SDK (not served): an ad error (code, description).
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    public static final String NO_FILL = "4001";

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getFullErrorInfo() {
        return "code[" + code + "] desc[" + desc + "]";
    }

    /** The answer every load gets here. */
    public static AdError noFill() {
        return new AdError(NO_FILL, "no ad: the TopOn ad service is not available");
    }

    /** Runs an answer on the main thread, after the call that asked for it returns. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    @Override
    public String toString() {
        return "AdError{" + code + ", " + desc + "}";
    }
}
