/*
 * Top-level helpers for deciding whether the device can pin an app widget to the home screen, and
 * for picking a random bitmap index.
 */
package com.pelletia.library.widget

import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.R
import com.pelletia.library.custom.SDKUtil
import kotlin.random.Random

/**
 * The manufacturer match is exact and case-sensitive. One listed value returns false outright, and
 * every other value is decided by SDKUtil.isAfter26.
 */
fun currentPhoneModelIsSupportedPinWidget(): Boolean = when (Build.MANUFACTURER) {
    "oppo" -> {
        SDKUtil.isAfter26()
    }
    "vivo" -> false
    else -> {
        //默认
        SDKUtil.isAfter26()
    }
}

fun isXiaoMi() = Build.MANUFACTURER == "Xiaomi"

/**
 * Appends a transparent icon when the list is empty, so the caller's list is changed and can then
 * be indexed.
 */
fun getRandomBitmapIndex(list: MutableList<Bitmap>):Int{
    if (list.isEmpty()) {
        val bitmap =
            ContextCompat.getDrawable(AppLifecyclesImpl.appContext, R.drawable.transparent_icon)?.toBitmap()
        if (bitmap != null) {
            list.add(bitmap)
        }
    }
    // For a list of size 3 this returns 0, 1 or 2.
    return (0 until list.size).random(Random)
}

/**
 * 判断当前设备是否支持将小部件固定到桌面
 */
@SuppressLint("NewApi")
fun isSupportedWidgetAddToDesk(context: Context):Boolean{
    // The isRequestPinAppWidgetSupported call is reached only through the check above, which is
    // why NewApi lint is suppressed.
    return if (currentPhoneModelIsSupportedPinWidget()) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.isRequestPinAppWidgetSupported
    }else{
        false
    }
}
