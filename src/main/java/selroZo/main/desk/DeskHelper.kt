package selroZo.main.desk

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import com.pelletia.library.AppLifecyclesImpl
import selroZo.main.mvp.ui.service.AccessibilityHelpService

/**
 * What the skins and the desk effect need from the system: the launcher's package, and the
 * permissions the overlays rest on (drawing over other apps, the accessibility service that tells
 * which app is in front, running in the background, notifications), each with the settings page
 * that grants it.
 */
class DeskHelper private constructor() {

    /** Drawing over other apps. */
    fun canDrawOverlays(context: Context = AppLifecyclesImpl.appContext): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)

    /** AccessibilityHelpService is among the enabled accessibility services. */
    fun isAccessibilityOn(context: Context = AppLifecyclesImpl.appContext): Boolean {
        val enabled = Settings.Secure.getString(
            context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        ) ?: return false
        val service = ComponentName(context, AccessibilityHelpService::class.java)
        val splitter = TextUtils.SimpleStringSplitter(':')
        splitter.setString(enabled)
        for (name in splitter) {
            if (service == ComponentName.unflattenFromString(name)) return true
        }
        return false
    }

    /** The app is kept out of battery optimisation, so the service keeps running. */
    fun isIgnoringBatteryOptimizations(context: Context = AppLifecyclesImpl.appContext): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return pm.isIgnoringBatteryOptimizations(context.packageName)
    }

    fun areNotificationsEnabled(context: Context = AppLifecyclesImpl.appContext): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun hasAllPermissions(): Boolean =
        canDrawOverlays() && isAccessibilityOn() && isIgnoringBatteryOptimizations() && areNotificationsEnabled()

    fun openOverlaySettings(context: Context) =
        open(context, Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName)))

    fun openAccessibilitySettings(context: Context) =
        open(context, Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))

    fun openBatterySettings(context: Context) =
        open(context, Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.packageName)))

    fun openNotificationSettings(context: Context) =
        open(context, Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName))

    private fun open(context: Context, intent: Intent) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            // Some systems have no such page: fall back to the app's own settings page.
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    companion object {
        val instance: DeskHelper by lazy { DeskHelper() }

        /** The package of the launcher that answers the home key; "" when there is none. */
        fun getHomePackageName(context: Context): String {
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
            val info = context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
            return info?.activityInfo?.packageName ?: ""
        }
    }
}
