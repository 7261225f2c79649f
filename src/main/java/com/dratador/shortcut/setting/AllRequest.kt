package com.dratador.shortcut.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log

/**
 * Opens this app's page in the system settings, where its permissions are granted.
 */
class AllRequest(private val context: Context) {

    fun openRuntimeSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            Log.w("AllRequest", "no settings screen for " + context.packageName, e)
        }
    }
}
