/*
 * A yes/no confirmation dialog that passes the user's choice to a listener supplied by the caller.
 * show() builds the dialog, stores the listener and sets its size and margin before showing it,
 * and convertView wires one view to report true and the other to report false, each then closing
 * the dialog.
 */
package mine.main.mvp.ui.dialog

import androidx.fragment.app.FragmentManager

import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder

import mine.main.R

class ClosePersonalizedDialog : BaseNiceDialog() {

    /**
     * Set only by show(); when it is null, the ?. calls skip the callback but the click still
     * dismisses the dialog.
     */
    private var listener: PrivacyStateListener ?= null

    companion object PrivacyDialogFactory{
        fun show(fragmentManager: FragmentManager,onPrivacyStateListener: PrivacyStateListener){
            val dialog = ClosePersonalizedDialog()
            dialog.listener = onPrivacyStateListener
            dialog.setWidth(-1)
            dialog.setHeight(-2)
            dialog.setMargin(50)
            dialog.setShowBottom(false)
            dialog.show(fragmentManager)
        }
    }

    override fun intLayoutId(): Int {
        return R.layout.dialog_close_personalized_layout
    }

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        holder.setOnClickListener(R.id.mCloseTv){
            listener?.onPrivacyStateChanged(true)
            dismissAllowingStateLoss()
        }
        holder.setOnClickListener(R.id.mCancelTv){
            listener?.onPrivacyStateChanged(false)
            dismissAllowingStateLoss()
        }
    }

    interface PrivacyStateListener{
        fun onPrivacyStateChanged(state: Boolean)
    }
}
