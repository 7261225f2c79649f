/*
 * Shows a bottom dialog offering a small and a big widget size and reports the choice to a
 * listener. show() stores the listener, and convertView() wires three click areas, each of which
 * closes the dialog.
 */
package com.gardelia.diaog

import androidx.fragment.app.FragmentManager
import com.gardelia.R
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder

class WidgetSizeDialog : BaseNiceDialog() {

    companion object {

        private fun newInstance(): WidgetSizeDialog {
            return WidgetSizeDialog()
        }

        /**
         * The listener may be null, and then both size taps only close the dialog.
         */
        fun show(fragmentManager: FragmentManager, listener: OnSizeSelectedListener?): WidgetSizeDialog =
            newInstance().apply {
                this.listener = listener
                setWidth(-1)
                    .setHeight(-2)
                    .setOutCancel(true)
                    .setShowBottom(true)
                    .show(fragmentManager)
            }
    }

    private var listener: OnSizeSelectedListener? = null

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        // Reports size 1 before dismissing.
        holder?.setOnClickListener(
            R.id.mSmallClickView
        ) {
            listener?.onSizeSelected(1)
            dismissAllowingStateLoss()
        }

        // Reports size 3 before dismissing.
        holder?.setOnClickListener(
            R.id.mBigClickView
        ) {
            listener?.onSizeSelected(3)
            dismissAllowingStateLoss()
        }

        // Closes without calling the listener, so no size is reported.
        holder?.setOnClickListener(
            R.id.mCloseIv
        ) {
            dismissAllowingStateLoss()
        }
    }

    override fun intLayoutId(): Int = R.layout.dialog_selected_widget_size_layout

    interface OnSizeSelectedListener {
        fun onSizeSelected(size: Int)
    }
}
