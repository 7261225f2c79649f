/*
 * Tip dialog about downloading pictures. It is full width with a margin of 50 and cannot be closed
 * by tapping outside. Its submit and close buttons both simply dismiss it.
 */
package post.main.mvp.ui.dialog

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.pelletia.library.custom.put
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder
import post.main.R

/*
* 下载图片提示
* */
class DownloadPictureDialog : BaseNiceDialog() {
    companion object Launcher {
        private fun createDialog(): DownloadPictureDialog {
            return DownloadPictureDialog()
        }

        /*
        * @DownloadPictureDialog.showDownloadPictureDialog(fragmentManager)
        * */
        fun showDownloadPictureDialog(fm: FragmentManager) {
            createDialog().
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutCancel(false)
                .setMargin(50)
                .show(fm)
            // Stored right after show is requested, so the flag marks the tip as shown whether or
            // not the user taps a button.
            put("KEY_HAS_SHOW_DOWN_IMG_TIPS", true)
        }
    }


    override fun intLayoutId(): Int = R.layout.guild_download_picture_dialog

    /**
     * Nothing is reported back to the caller; either button only closes the dialog, allowing state
     * loss.
     */
    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        holder?.setOnClickListener(R.id.tvSubmit, object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismissAllowingStateLoss()
            }

        })
        holder?.setOnClickListener(R.id.ivClose, object : View.OnClickListener {
            override fun onClick(p0: View?) {
                dismissAllowingStateLoss()
            }

        })
    }
}
