/*
 * Click listener that closes the given dialog with dismissAllowingStateLoss whenever its view is
 * tapped.
 */
package splash.main.mvp.ui.activity

import android.view.View
import com.pelletia.library.nicedialog.BaseNiceDialog

internal class BtnCancelListener(private val dialog: BaseNiceDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
    }
}
