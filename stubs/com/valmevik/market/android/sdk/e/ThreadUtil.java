// Stand-in for the app-market SDK's thread helper (not served): whether the caller runs on the
// main thread.
package com.valmevik.market.android.sdk.e;

import android.os.Looper;

public class ThreadUtil {

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
