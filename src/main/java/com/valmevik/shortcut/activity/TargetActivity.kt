/*
 * Launches another app from the package name in the APP_PACKAGE extra and then closes itself. Only
 * the text before the first comma is used. Two fixed package names go to in-app handlers instead:
 * one opens the main activity through the router, the other opens the dialer. Any other non-empty
 * name is started through the package manager's launch intent, and a failed launch shows a toast
 * and is logged.
 */
package com.valmevik.shortcut.activity

import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.PhoneUtils
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.showToastShort

/**
 *
 *Description: 根据传入的包名启动对应应用
 *
 */
class TargetActivity : AppCompatActivity() {
    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            var targetPackage = it.getStringExtra("APP_PACKAGE") ?: ""
            // Only the first comma-separated entry is used, so "a.b,c.d" becomes "a.b"; a missing
            // extra becomes the empty string.
            targetPackage = if (targetPackage.contains(","))
                targetPackage.split(",")[0]
            else
                targetPackage
            // Each special case calls finish itself before returning, because return skips the
            // finish at the end.
            when (targetPackage) {
                "com.android.valmevik.lordador" -> {
                    RouterHelper.showMainActivity(0)
                    finish()
                    return
                }
                "com.android.incallui" -> {
                    PhoneUtils.dial("")
                    finish()
                    return
                }
            }
            // An empty name launches nothing and only falls through to finish.
            if (!TextUtils.isEmpty(targetPackage)) {
                try {
                    startActivity(packageManager.getLaunchIntentForPackage(targetPackage))//跳转Activity
                } catch (e: Exception) {
                        e.printStackTrace()
                    "该应用已经被你卸载掉咯".showToastShort()
                     "exception: ${e.message}".loggerE("zzs")
                }
            }
        }
        // Runs whether or not a launch happened, so this activity never shows a screen of its own.
        finish()
    }
}
