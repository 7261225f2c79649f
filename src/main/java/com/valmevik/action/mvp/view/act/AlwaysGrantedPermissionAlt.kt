/*
 * A second PermissionResultListener whose onRequestPermissionResult also returns true on every
 * call.
 */
package com.valmevik.action.mvp.view.act

import talvilia.lib.mediapicker.ui.listener.PermissionResultListener

internal object AlwaysGrantedPermissionAlt : PermissionResultListener {
    override fun onRequestPermissionResult(): Boolean {
        return true
    }
}
