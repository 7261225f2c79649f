/*
 * Handles the go-to-desk button: it opens the launcher home screen, posts EVENT_SET_WIDGET_GO_DESK
 * with tag 0 on the event bus, then dismisses the dialog, allowing state loss.
 */
package com.gardelia.ext

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.jess.arms.integration.EventBusManager
import com.pelletia.library.nicedialog.BaseNiceDialog

internal class GoDeskClickListener(private val dialog: BaseNiceDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        ActivityUtils.startHomeActivity()
        EventBusManager.getInstance().post(0, "EVENT_SET_WIDGET_GO_DESK")
        dialog.dismissAllowingStateLoss()
    }
}
