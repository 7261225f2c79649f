/*
 * Generic dialog whose layout and view binding come from the caller: create it through Factory,
 * call setLayoutId and setConvertListener, then show it. convertView forwards each binding to the
 * convert listener. Both listeners are written to the saved state and read back in onCreate, so a
 * recreated dialog binds the same way.
 */
package post.main.mvp.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.LayoutRes
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.FragmentDismissListener
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder

class ConvertListenerDialog : BaseNiceDialog() {
    /**
     * Must be Parcelable to go through putParcelable. It is cleared in onDestroyView, so it only
     * lives from creation or restore until the view is torn down.
     */
    private var convertListener: ViewConvertListener? = null
    private var dismissListener: FragmentDismissListener? = null
    fun setConvertListener(convertListener: ViewConvertListener?): ConvertListenerDialog {
        this.convertListener = convertListener
        return this
    }

    // layoutId is the field inherited from BaseNiceDialog
    fun setLayoutId(@LayoutRes layoutId: Int): ConvertListenerDialog {
        this.layoutId = layoutId
        return this
    }

    override fun intLayoutId(): Int {
        return layoutId
    }

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        // Applies the keyboard resize mode to the host activity's window, not to the dialog's own
        // window.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        convertListener?.convertView(holder, dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            convertListener = savedInstanceState.getParcelable("listener")
            dismissListener = savedInstanceState.getParcelable("dismissListener")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        convertListener = null
        dismissListener = null
    }

    /**
     * The dismiss listener learns of the dismissal before the base class handles it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (dismissListener != null) {
            dismissListener!!.onDismiss(this)
        }
        super.onDismiss(dialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("listener", convertListener)
        outState.putParcelable("dismissListener", dismissListener)
    }

    companion object Factory {
        fun create(): ConvertListenerDialog {
            return ConvertListenerDialog()
        }
    }
}
