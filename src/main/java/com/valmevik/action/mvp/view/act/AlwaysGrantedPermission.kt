/*
 * Implements PermissionResultListener with onRequestPermissionResult returning true on every call.
 */
package com.valmevik.action.mvp.view.act

import talvilia.lib.mediapicker.ui.listener.PermissionResultListener

internal object AlwaysGrantedPermission : PermissionResultListener {
    override fun onRequestPermissionResult(): Boolean {
        return true
    }
}
