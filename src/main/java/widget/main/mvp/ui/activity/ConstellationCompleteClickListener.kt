/*
 * Closes the constellation dialog from its complete button, allowing state loss; with a null
 * dialog nothing happens.
 */
package widget.main.mvp.ui.activity

import android.view.View
import com.pelletia.library.nicedialog.BaseNiceDialog

internal class ConstellationCompleteClickListener(
    private val dialog: BaseNiceDialog?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog?.dismissAllowingStateLoss()
    }
}
