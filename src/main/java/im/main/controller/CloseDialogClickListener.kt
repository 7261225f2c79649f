/*
 * Click handler that closes its dialog through dismissAllowingStateLoss; the clicked view, which
 * may be null, is ignored.
 */
package im.main.controller

import android.view.View

import com.pelletia.library.nicedialog.BaseNiceDialog

internal class CloseDialogClickListener(private val dialog: BaseNiceDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismissAllowingStateLoss()
    }
}
