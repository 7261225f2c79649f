package com.valmevik.action.mvp.view.act

import talvilia.lib.mediapicker.ui.callback.PermissionCallback

/**
 * Always reports granted. It is used where no runtime permission request is needed.
 */
internal object AlwaysGrantedPermissionAlt : PermissionCallback {
    override fun onRequestPermissionResult(): Boolean {
        return true
    }
}
