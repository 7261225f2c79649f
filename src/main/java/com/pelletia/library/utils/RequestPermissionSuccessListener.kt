/*
 * Handles the failure side of a runtime permission request for an activity. Each failure hides the
 * loading indicator. When the user has chosen never to be asked again, it names the denied
 * permission groups in a non-cancelable dialog whose positive button opens the settings page
 * through PermissionUtil. The activity is held only weakly, so an activity that has been collected
 * gets no dialog. Passing showSetting as false keeps the loading cleanup but suppresses the
 * dialog.
 */
package com.pelletia.library.utils

import android.app.AlertDialog
import android.content.DialogInterface
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.R
import com.pelletia.library.custom.hideLoading
import java.lang.ref.WeakReference

abstract class RequestPermissionSuccessListener @JvmOverloads constructor(
    activity: FragmentActivity,
    private var showSetting: Boolean = true
) : PermissionUtil.RequestPermissionListener {

    /**
     * Weak so a pending callback does not keep the activity alive; get() returns null once it has
     * been collected.
     */
    private var weakReference: WeakReference<FragmentActivity>? = null

    init {
        weakReference = WeakReference(activity)
    }

    override fun onRequestPermissionFailure(permissions: MutableList<String>) {
        hideLoading()
    }


    /**
     * 请求权限失败，并且不再询问
     */
    override fun onRequestPermissionFailureWithAskNeverAgain(permissions: MutableList<String>) {
        hideLoading()
        // Each early return below still leaves the loading indicator hidden, because hideLoading
        // has already run.
        var activity = weakReference?.get() ?: return
        if (!showSetting) return
        if (permissions.isEmpty()) return

        // Only the first list entry is read, split on commas, so an entry
        // "android.permission.CAMERA,android.permission.RECORD_AUDIO" yields the camera and
        // microphone names.
        var list = changePermissionsToText(permissions[0].split(","))
        var message = AppLifecyclesImpl.appContext.getString(
            R.string.message_permission_always_failed, TextUtils.join("\n", list)
        )
        AlertDialog.Builder(activity).setCancelable(false).setTitle(R.string.title_dialog)
            .setMessage(message).setPositiveButton(R.string.setting) { _, _ ->
                PermissionUtil.gotoSettingPage(activity)
            }.setNegativeButton(R.string.common_cancel) { _: DialogInterface, _: Int ->
                //nothing to do
            }.show()
    }

    /**
     * Maps permission strings to localized group names, keeping first-seen order. Unknown
     * permissions give an empty string and are dropped, and paired permissions collapse into one
     * name, so READ_SMS, SEND_SMS, CAMERA gives two entries: SMS, then camera.
     */
    private fun changePermissionsToText(permissions: List<String>): List<String> {
        val list = ArrayList<String>()
        var text = ""
        for (permission in permissions) {
            text = when (permission) {
                "android.permission.READ_SMS", "android.permission.SEND_SMS" -> {
                    AppLifecyclesImpl.appContext.getString(R.string.permission_name_sms)
                }
                "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR" -> {
                    AppLifecyclesImpl.appContext.resources.getString(R.string.permission_name_calendar)
                }
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION" -> {
                    AppLifecyclesImpl.appContext.resources.getString(R.string.permission_name_location)
                }
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" -> {
                    AppLifecyclesImpl.appContext.getString(R.string.permission_name_storage)
                }
                "android.permission.READ_PHONE_STATE" -> {
                    AppLifecyclesImpl.appContext.getString(R.string.permission_name_phone)
                }
                "android.permission.CAMERA" -> {
                    AppLifecyclesImpl.appContext.resources.getString(R.string.permission_name_camera)
                }
                "android.permission.RECORD_AUDIO" -> {
                    AppLifecyclesImpl.appContext.getString(R.string.permission_name_microphone)
                }
                else -> {
                    ""
                }
            }
            if (text.isNotEmpty() && !list.contains(text)) {
                list.add(text)
            }
        }
        return list
    }
}
