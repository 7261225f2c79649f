package cn.valmevik.picturetext.ui.activity

import talvilia.lib.mediapicker.ui.callback.PermissionResultCallback

/**
 * Always returns true and is passed to MediaPickerActivity.start.
 */
internal object AlwaysTrueCallback : PermissionResultCallback {
    override fun onRequestPermissionResult(): Boolean {
        return true
    }
}
