/*
 * Click listener that closes the given dialog with dismissAllowingStateLoss.
 */
package publish.main.mvp.ui.activity

import android.view.View

import com.pelletia.library.nicedialog.BaseNiceDialog

// 点击后关闭对话框
class DismissClickListener(private val dialog: BaseNiceDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismissAllowingStateLoss()
    }
}
