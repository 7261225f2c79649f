package com.valmevik.box.corelibrary.utils

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.pelletia.library.utils.PermissionUtil

/**
 * The older screens' runtime-permission requests, each for the permissions its feature needs, asked through
 * PermissionUtil (granted ones are not asked again; the listener hears the outcome).
 */
object PermissionHelper {

    /** Storage, to save or pick pictures and files. */
    @JvmStatic
    fun requestStoragePermission(activity: FragmentActivity, listener: PermissionUtil.RequestPermissionListener) =
        PermissionUtil.externalStorage(activity, listener)

    /** The microphone, to record a voice message. */
    @JvmStatic
    fun requestRecordPermission(activity: FragmentActivity, listener: PermissionUtil.RequestPermissionListener) =
        PermissionUtil.requestPermission(activity, listener, Manifest.permission.RECORD_AUDIO)

    /** The camera, to scan or take a picture. */
    @JvmStatic
    fun requestCameraPermission(activity: FragmentActivity, listener: PermissionUtil.RequestPermissionListener) =
        PermissionUtil.requestPermission(activity, listener, Manifest.permission.CAMERA)

    /** The calendar, where reminders are written. */
    @JvmStatic
    fun requestReminderPermission(activity: FragmentActivity, listener: PermissionUtil.RequestPermissionListener) =
        PermissionUtil.requestPermission(
            activity, listener, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR
        )

    /** The phone state, which the ads and the one-key sign-in read. */
    @JvmStatic
    fun requestPhoneStatePermission(activity: FragmentActivity, listener: PermissionUtil.RequestPermissionListener) =
        PermissionUtil.requestPermission(activity, listener, Manifest.permission.READ_PHONE_STATE)

    @JvmStatic
    fun requestAdPermission(activity: FragmentActivity, listener: PermissionUtil.RequestPermissionListener) =
        requestPhoneStatePermission(activity, listener)

    @JvmStatic
    fun requestPermissions(activity: FragmentActivity, listener: PermissionUtil.RequestPermissionListener, permissions: Array<String>) =
        PermissionUtil.requestPermission(activity, listener, *permissions)

    @JvmStatic
    fun openSettings(activity: FragmentActivity) = PermissionUtil.gotoSettingPage(activity)
}
