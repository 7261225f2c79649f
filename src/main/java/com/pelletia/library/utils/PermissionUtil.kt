package com.pelletia.library.utils

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for runtime permissions and reports the outcome to a RequestPermissionListener. Refused
 * permissions are reported as one comma-joined entry.
 */
object PermissionUtil {
    private const val TAG = "PermissionUtil.Request"

    interface RequestPermissionListener {
        /** Every permission asked for is granted. */
        fun onRequestPermissionSuccess()

        /** Some were refused this time. */
        fun onRequestPermissionFailure(permissions: MutableList<String>)

        /** Some were refused for good ("don't ask again"). */
        fun onRequestPermissionFailureWithAskNeverAgain(permissions: MutableList<String>)
    }

    /** Storage (read and write). */
    @JvmStatic
    fun externalStorage(activity: FragmentActivity, listener: RequestPermissionListener) {
        requestPermission(
            activity, listener,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    @JvmStatic
    fun externalStorage(fragment: Fragment, listener: RequestPermissionListener) =
        externalStorage(fragment.requireActivity(), listener)

    /**
     * Runs block once files can be written: at once from Android 10 on (scoped storage), else
     * after the storage permission is granted.
     */
    @JvmStatic
    fun externalStorageVersion(activity: FragmentActivity, block: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            block()
            return
        }
        externalStorage(activity, object : RequestPermissionSuccessListener(activity) {
            override fun onRequestPermissionSuccess() = block()
        })
    }

    @JvmStatic
    fun externalStorageVersion(fragment: Fragment, block: () -> Unit) =
        externalStorageVersion(fragment.requireActivity(), block)

    /** Runs block once the camera (and, below Android 10, storage) may be used. */
    @JvmStatic
    fun launchCameraCompatible(activity: FragmentActivity, block: () -> Unit) {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(Manifest.permission.CAMERA)
        } else {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        requestPermission(activity, object : RequestPermissionSuccessListener(activity) {
            override fun onRequestPermissionSuccess() = block()
        }, *permissions)
    }

    @JvmStatic
    fun launchCameraCompatible(fragment: Fragment, block: () -> Unit) =
        launchCameraCompatible(fragment.requireActivity(), block)

    /** Opens this app's page in the system settings. */
    @JvmStatic
    fun gotoSettingPage(activity: FragmentActivity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        activity.startActivity(intent)
    }

    /** Asks for the permissions not yet granted, through a fragment without a view. */
    @JvmStatic
    fun requestPermission(activity: FragmentActivity, listener: RequestPermissionListener, vararg permissions: String) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            listener.onRequestPermissionSuccess()
            return
        }
        val fm = activity.supportFragmentManager
        val fragment = PermissionFragment()
        fragment.permissions = missing.toTypedArray()
        fragment.listener = listener
        fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
    }

    class PermissionFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var listener: RequestPermissionListener? = null

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            if (listener == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            @Suppress("DEPRECATION")
            requestPermissions(permissions, 1)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            val refused = this.permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
            val l = listener
            listener = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            if (l == null) return
            when {
                refused.isEmpty() -> l.onRequestPermissionSuccess()
                refused.any { !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), it) } ->
                    l.onRequestPermissionFailureWithAskNeverAgain(mutableListOf(refused.joinToString(",")))
                else -> l.onRequestPermissionFailure(mutableListOf(refused.joinToString(",")))
            }
        }
    }
}
