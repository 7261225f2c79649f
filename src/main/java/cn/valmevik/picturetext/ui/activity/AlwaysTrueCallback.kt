/*
 * Provides one shared permission-result listener whose check returns true on every call; the album
 * picker in this package receives it.
 */
package cn.valmevik.picturetext.ui.activity

import talvilia.lib.mediapicker.ui.listener.PermissionResultListener

internal object AlwaysTrueCallback : PermissionResultListener {
    override fun onRequestPermissionResult(): Boolean {
        return true
    }
}
