/*
 * Shows an add-widget hint near the top of the screen and, by default, closes it when the user
 * comes back to the page. The two flags handle this: the first onResume is the dialog appearing
 * and is skipped, and any later onResume means the user returned. Passing dismissOnResume = false
 * keeps the hint until it is cancelled by an outside touch.
 */
package widget.main.dialog

import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder

import widget.main.R

/**
 * 添加小组件提示窗口
 */
class WidgetHintDialog : BaseNiceDialog() {
    /**
     * Cleared after the first resume, so every later resume dismisses the dialog.
     */
    private var skipFirstResume = true
    private var dismissOnResume = true

    override fun intLayoutId(): Int {
        return R.layout.dialog_add_widget_hint_layout
    }

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
    }

    override fun onResume() {
        super.onResume()
        // 首次 onResume 跳过，之后回到页面时关闭窗口
        if (dismissOnResume) {
            if (skipFirstResume) {
                skipFirstResume = false
                return
            }
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private fun createDialog() = WidgetHintDialog()

        fun show(fragmentManager: FragmentManager, dismissOnResume: Boolean = true) {
            createDialog().run {
                // Set before show so that the first onResume already sees the caller's value.
                this.dismissOnResume = dismissOnResume
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setShowTop(true)
                    .setOutCancel(true)
                    .setMarginBottom(70)
                    .setMargin(50)
                    .show(fragmentManager)
            }
        }
    }
}
