/*
 * Click handler that dismisses its dialog through dismissAllowingStateLoss and ignores which view
 * was clicked.
 */
package im.main.controller

import android.view.View

import com.pelletia.library.nicedialog.BaseNiceDialog

internal class CancelDialogClickListener(private val dialog: BaseNiceDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismissAllowingStateLoss()
    }

}
