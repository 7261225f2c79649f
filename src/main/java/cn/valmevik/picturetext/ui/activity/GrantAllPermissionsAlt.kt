/*
 * A second media-picker permission listener that likewise answers every permission result with
 * true.
 */
package cn.valmevik.picturetext.ui.activity

import talvilia.lib.mediapicker.ui.listener.PermissionResultListener

internal object GrantAllPermissionsAlt : PermissionResultListener {
    override fun onRequestPermissionResult(): Boolean {
        return true
    }
}
