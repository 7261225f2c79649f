/*
 * Click listener that dismisses the given dialog with state loss allowed, and does nothing when
 * the dialog is null.
 */
package jalroZa.main.mvp.ui.activity

import android.view.View
import com.pelletia.library.nicedialog.BaseNiceDialog

internal class DismissDialogListener(dialog: BaseNiceDialog?) : View.OnClickListener {
    private var dialog: BaseNiceDialog?

    init {
        this.dialog = dialog
    }

    override fun onClick(v: View?) {
        if (dialog != null) {
            dialog!!.dismissAllowingStateLoss()
        }
    }
}
