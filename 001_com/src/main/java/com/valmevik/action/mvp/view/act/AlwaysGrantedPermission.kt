package com.valmevik.action.mvp.view.act

import talvilia.lib.mediapicker.ui.callback.PermissionCallback

/**
 * Always reports the permission as granted. It is used once PermissionHelper's request has
 * succeeded.
 */
internal object AlwaysGrantedPermission : PermissionCallback {
    override fun onRequestPermissionResult(): Boolean {
        return true
    }
}
