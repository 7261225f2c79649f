/*
 * Shows a bottom sheet for a draft with two actions, delete and continue editing, plus a close
 * icon. The caller supplies one View.OnClickListener, and both actions share it. The clicked view
 * is passed through, so the caller tells the actions apart by its id. After forwarding the click,
 * the dialog dismisses itself. The companion's show sets the listener, sizes the sheet to full
 * width and content height, anchors it at the bottom and shows it through the given
 * FragmentManager.
 */
package publish.main.mvp.ui.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder
import publish.main.R

class DraftMoreDialog : BaseNiceDialog() {

    /**
     * Stays null unless setClickListener runs; with no listener, the action buttons only dismiss
     * the dialog.
     */
    private var onClickListener: View.OnClickListener? = null

    fun setClickListener(onClickListener: View.OnClickListener) {
        this.onClickListener = onClickListener
    }

    override fun intLayoutId(): Int {
        return R.layout.dialog_draft_more
    }

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        // The listener receives this view, so the caller checks its id against R.id.tvDeleteDraft
        // or R.id.tvContinueEdit.
        holder?.getView<TextView>(R.id.tvDeleteDraft)?.setOnClickListener {
            onClickListener?.onClick(it)
            // dismissAllowingStateLoss does not throw if the host has already saved its state.
            dialog?.dismissAllowingStateLoss()
        }
        holder?.getView<TextView>(R.id.tvContinueEdit)?.setOnClickListener {
            onClickListener?.onClick(it)
            dialog?.dismissAllowingStateLoss()
        }
        // Closing only dismisses the dialog and never notifies the listener.
        holder?.getView<ImageView>(R.id.ivClose)?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            onClickListener: View.OnClickListener
        ): DraftMoreDialog {
            // The listener is set before show, so it is already present when convertView wires the
            // buttons.
            return createDialog().apply {
                setClickListener(onClickListener)
            }.also {
                it.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setShowBottom(true).show(
                        fragmentManager
                    )
            }
        }
        private fun createDialog(): DraftMoreDialog = DraftMoreDialog()
    }

}
