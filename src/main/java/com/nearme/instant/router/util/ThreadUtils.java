/*
 * Reports whether the caller is running on the Android main (UI) thread.
 */
package com.nearme.instant.router.util;

import android.os.Looper;

public final class ThreadUtils {

    public static boolean isMainThread() {
        return (Looper.myLooper() == Looper.getMainLooper());
    }
    
}
