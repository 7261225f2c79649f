/*
 * Shows a guest-login prompt with two buttons. show17 creates the dialog, registers the caller's
 * listener, sizes it to full width and wrapped height with a margin of 42, and shows it. Each
 * button first dismisses the dialog and then calls the matching listener method.
 */
package mine.main.mvp.ui.dialog

import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder
import mine.main.R

/**
 * @describe 游客登录弹出框
 */
class TouristLoginDialog : BaseNiceDialog() {

    companion object TouristLoginDialogFactory {

        private fun createDialog(): TouristLoginDialog {
            return TouristLoginDialog()
        }

        /**
         * 游客登录
         */
        fun show17(fragmentManager: FragmentManager, onTouristClickListener: TouristClickListener): TouristLoginDialog {
            return createDialog().also {
                // The listener is read only when a button is clicked, so setting it before show is
                // enough.
                it.setListener(onTouristClickListener)
                it.setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                    .setWidth(WindowManager.LayoutParams.MATCH_PARENT).setMargin(42)
                    .show(fragmentManager)
            }
        }
    }

    interface TouristClickListener{
        /**
         * 游客点击登录
         */
        fun onTouristLogin()

        /**
         * 用户取消当前弹框
         */
        fun onCancel()
    }

    /**
     * Stays null unless setListener is called, and in that case both buttons only dismiss.
     */
    private var listener: TouristClickListener? = null

    fun setListener(listener: TouristClickListener) {
        this.listener = listener
    }

    override fun intLayoutId(): Int {
        return R.layout.dialog_tourist_login
    }

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        holder?.setOnClickListener(R.id.tvTourist, object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // Dismissing with state loss allowed lets the close go through even after the host
                // has saved its state. The listener runs after the dismiss call.
                dismissAllowingStateLoss()
                listener?.onTouristLogin()
            }
        })
        holder?.setOnClickListener(R.id.tvCancel, object : View.OnClickListener{
            override fun onClick(p0: View?) {
                dismissAllowingStateLoss()
                listener?.onCancel()
            }
        })
    }
}
