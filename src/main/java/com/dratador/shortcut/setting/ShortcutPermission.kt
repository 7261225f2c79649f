package com.dratador.shortcut.setting

import android.content.Context
import androidx.core.content.pm.ShortcutManagerCompat

/**
 * Whether this app may put shortcuts on the home screen.
 */
object ShortcutPermission {
    const val PERMISSION_GRANTED = 0
    const val PERMISSION_DENIED = -1
    const val PERMISSION_ASK = 1
    const val PERMISSION_UNKNOWN = 2

    /**
     * PERMISSION_GRANTED when the launcher accepts pin requests, PERMISSION_DENIED when it does not,
     * PERMISSION_UNKNOWN without a context.
     */
    @JvmStatic
    fun check(context: Context?): Int {
        if (context == null) {
            return PERMISSION_UNKNOWN
        }
        return if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            PERMISSION_GRANTED
        } else {
            PERMISSION_DENIED
        }
    }
}
