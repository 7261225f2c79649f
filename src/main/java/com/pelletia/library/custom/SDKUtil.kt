package com.pelletia.library.custom

import android.os.Build

/**
 * Android version checks: isAfterNN is true on API level NN and later.
 */
object SDKUtil {
    @JvmStatic
    fun isAfter21() = Build.VERSION.SDK_INT >= 21

    @JvmStatic
    fun isAfter23() = Build.VERSION.SDK_INT >= 23

    @JvmStatic
    fun isAfter24() = Build.VERSION.SDK_INT >= 24

    @JvmStatic
    fun isAfter26() = Build.VERSION.SDK_INT >= 26

    @JvmStatic
    fun isAfter31() = Build.VERSION.SDK_INT >= 31

    @JvmStatic
    fun isAfter33() = Build.VERSION.SDK_INT >= 33
}
