package com.pelletia.library.custom

import android.os.Build

/**
 * Android version checks: isAfterNN is true on API level NN and later.
 */
object SDKUtil {
    @JvmStatic
    fun isAfter21() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    @JvmStatic
    fun isAfter23() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    @JvmStatic
    fun isAfter24() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

    @JvmStatic
    fun isAfter26() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    @JvmStatic
    fun isAfter31() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    @JvmStatic
    fun isAfter33() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
