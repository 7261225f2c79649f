/*
 * Displays a two-button confirmation dialog whose message and button labels travel in the
 * fragment's arguments Bundle and are read back when the view is bound. The companion show
 * configures and displays the dialog, then attaches the Bundle and the listener. convertView pulls
 * the three strings through getters that tolerate missing arguments, and wires both buttons to
 * that one listener before dismissing.
 */
package album.main.mvp.ui.dialog

import album.main.R
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder

class CancelAlertDialog : BaseNiceDialog() {

    private var confirmClickListener: View.OnClickListener? = null


    override fun intLayoutId(): Int {
        return R.layout.dialog_cancel_alert
    }

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        holder?.setText(R.id.tvAlertMsg, this.getTitleText())
        holder?.setText(R.id.tvCancel, getCancelBtnText())
        holder?.setText(R.id.tvSure, getSureBtnText())

        // Both buttons hand their own view to the same listener, so the caller must tell them
        // apart by id. CreateAlbumDialog, for example, acts only when it.id is tvSure.
        holder?.getView<TextView>(R.id.tvCancel)?.setOnClickListener {
            confirmClickListener?.onClick(it)
            dismissAllowingStateLoss()
        }
        holder?.setOnClickListener(R.id.tvSure,
            View.OnClickListener {
                confirmClickListener?.onClick(it)
                dismissAllowingStateLoss()
            }
        )
    }

    /**
     * Returns the stored label, or an empty string when there are no arguments or the key is
     * absent. The Sure getter below follows the same rule.
     */
    private fun getCancelBtnText(): String {
        val arguments = arguments
        return if (arguments != null) {
            arguments.getString("cancelBtnString", "") ?: ""
        }else ""
    }

    private fun getSureBtnText(): String {
        val arguments = arguments
        return if (arguments != null) {
            arguments.getString("sureBtnString", "") ?: ""
        }else ""
    }

    /**
     * No default is passed here, unlike in the button getters. A missing key therefore gives null
     * from getString, and the elvis turns that into an empty string.
     */
    private fun getTitleText(): String {
        val arguments = arguments
        return if (arguments != null) {
            arguments.getString("title") ?: ""
        }else ""
    }

    companion object CancelAlertDialogFactory {
        fun show(
            fragmentManager: FragmentManager,
            title: String = "确定取消吗？",
            cancelBtnString: String = "取消",
            sureBtnString: String = "确定",
            listener: View.OnClickListener? = null,
        ): CancelAlertDialog {
            //显示确认取消的dialog
            val dialog = CancelAlertDialog()
            dialog.setWidth(-1)
                .setHeight(-2)
                .setMargin(40)
                .setOutCancel(false)
                .show(fragmentManager)
            // These keys must match exactly the ones the three getters read, or the dialog shows
            // empty text.
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("cancelBtnString",cancelBtnString)
            bundle.putString("sureBtnString",sureBtnString)
            dialog.arguments = bundle
            dialog.confirmClickListener = listener
            return dialog
        }

    }
}
