/*
 * Closes the constellation dialog on tap, allowing state loss; a null dialog makes the tap do
 * nothing.
 */
package widget.main.mvp.ui.activity

import android.view.View
import com.pelletia.library.nicedialog.BaseNiceDialog

internal class ConstellationCloseClickListener(
    private val dialog: BaseNiceDialog?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog?.dismissAllowingStateLoss()
    }
}
