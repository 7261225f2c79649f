package com.pelletia.library.custom

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Sends the user to the system page that lets the app keep running in the background (battery
 * optimisation), so that reason (e.g. a live skin) keeps working.
 */
object MyIntentWrapper {
    @JvmStatic
    fun whiteListMatters(activity: Activity, reason: String) {
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + activity.packageName))
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            try {
                activity.startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
            } catch (e2: Exception) {
                showToastShort(reason)
            }
        }
    }
}
