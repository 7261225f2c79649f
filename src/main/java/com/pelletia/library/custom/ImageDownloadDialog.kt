/*
 * A full-width dialog built only through showImageDownloadDialog, which stores the banner
 * callback, sets the size and margin, turns off outside-touch cancel and shows it. The one wired
 * control, iv_close, dismisses it.
 */
package com.pelletia.library.custom

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.pelletia.library.R
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder

class ImageDownloadDialog : BaseNiceDialog() {

    private var onBannerListener: ((Int, String) -> Unit)? = null

    override fun intLayoutId(): Int = R.layout.dialog_image_download

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        // dismissAllowingStateLoss lets the close tap work even after the host has saved its
        // state.
        holder.setOnClickListener(R.id.iv_close){
            dismissAllowingStateLoss()
        }
    }

    /**
     * Returns BaseNiceDialog so that the base class's builder setters can be chained after it.
     */
    fun setOnBannerListener(onBannerListener: (Int, String) -> Unit): BaseNiceDialog {
        this.onBannerListener = onBannerListener
        return this
    }

    companion object {
        private fun newInstance(): ImageDownloadDialog {
            val fragment = ImageDownloadDialog()
            return fragment
        }

        /**
         * 广告
         */
        @JvmStatic
        fun showImageDownloadDialog(
            fragmentManager: FragmentManager,
            onBannerListener: (Int, String) -> Unit
        ) {
            // Width fills the parent, height wraps the content, margin is 40, and touching outside
            // does not cancel the dialog.
            newInstance()
                .setOnBannerListener(onBannerListener)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setMargin(40).setOutCancel(false).show(fragmentManager)
        }

    }
}
