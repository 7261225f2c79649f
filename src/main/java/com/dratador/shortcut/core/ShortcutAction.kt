package com.dratador.shortcut.core

import android.content.Context

/**
 * Outcome hooks of Shortcut.requestPinShortcut; each does nothing unless overridden.
 */
abstract class ShortcutAction {
    /**
     * The launcher was asked to pin a new shortcut; isSuccess is false when it refused the request.
     */
    open fun onCreateAction(isSuccess: Boolean, requestCode: Int, executor: Executor) {
    }

    /**
     * A shortcut with the same id was already pinned and has been updated in place.
     */
    open fun onUpdateAction(isSuccess: Boolean) {
    }

    /**
     * The shortcut permission is not granted; the request was not sent.
     */
    open fun showPermissionDialog(context: Context, requestCode: Int, executor: Executor) {
    }
}
