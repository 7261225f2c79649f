/*
 * Dismisses the given dialog on click, allowing state loss; a null dialog makes the click do
 * nothing.
 */
package widget.main.mvp.ui.activity

import android.view.View
import com.pelletia.library.nicedialog.BaseNiceDialog

internal class QueryOrPairDismissClickListener(
    private val dialog: BaseNiceDialog?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog?.dismissAllowingStateLoss()
    }
}
