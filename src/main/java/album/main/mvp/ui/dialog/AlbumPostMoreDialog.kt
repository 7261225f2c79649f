/*
 * Shows a bottom-anchored dialog with a delete-post entry and a close icon. The companion show
 * builds and displays the dialog, then stores the caller's click listener. Tapping the delete
 * entry forwards its click to that listener and then dismisses the dialog.
 */
package album.main.mvp.ui.dialog

import album.main.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder

class AlbumPostMoreDialog : BaseNiceDialog() {

    private var onMoreClickListener: View.OnClickListener? = null

    override fun intLayoutId(): Int {
        return R.layout.dialog_album_post_more
    }

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        // The listener is assigned only after show, yet it still reaches this click. The lambda
        // reads the field when the entry is tapped, not when the view is bound.
        holder?.getView<TextView>(R.id.tvAlbumDeletePost)?.setOnClickListener {
            onMoreClickListener?.onClick(it)
            dismissAllowingStateLoss()
        }

        holder?.getView<ImageView>(R.id.iv_close)?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    companion object AlbumPostMoreDialogFactory {
        fun show(
            fragmentManager: FragmentManager,
            listener: View.OnClickListener?
        ): AlbumPostMoreDialog {
            val dialog = AlbumPostMoreDialog()
            with(dialog){
                setWidth(-1)
                setHeight(-2)
                setShowBottom(true)
                show(fragmentManager)
                with(this){
                    onMoreClickListener = listener
                }
            }
            return dialog
        }
    }
}
