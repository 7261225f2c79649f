/*
 * Shared EliteStopDialog listener whose onKnow callback does nothing.
 */
package post.main.mvp.ui.activity

import post.main.mvp.ui.dialog.EliteStopDialog

internal val PostDetailDialogListener = object : EliteStopDialog.OnKnowListener {
        override fun onKnow() {
        }

    }
