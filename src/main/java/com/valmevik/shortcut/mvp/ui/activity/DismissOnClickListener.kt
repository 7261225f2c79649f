/*
 * Dismisses the wrapped dialog on any click via dismissAllowingStateLoss, so one instance can
 * serve as a close button.
 */
package com.valmevik.shortcut.mvp.ui.activity

import android.view.View
import com.pelletia.library.nicedialog.BaseNiceDialog

class DismissOnClickListener(private val dialog: BaseNiceDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
    }
}
