package com.pelletia.library.custom

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.blankj.utilcode.util.Utils

/**
 * Short toasts from any thread; showThemeShort is the app-styled variant of the same message.
 */
object CustomToastUtils {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun showShort(msg: CharSequence?) {
        if (msg.isNullOrEmpty()) return
        val show = { Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) show() else mainHandler.post(show)
    }

    @JvmStatic
    fun showShort(resId: Int) {
        showShort(Utils.getApp().getString(resId))
    }

    @JvmStatic
    fun showThemeShort(msg: CharSequence?) {
        showShort(msg)
    }
}
