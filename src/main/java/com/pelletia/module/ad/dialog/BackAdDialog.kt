/*
 * Shows a dialog with a banner ad, opened through showBackAd, which limits how often it appears
 * using two persisted values: a show count and the time of the last show. showBackAd sets the sure
 * listener on the new instance before showing it, and convertView wires the buttons and loads the
 * banner once the view exists.
 */
package com.pelletia.module.ad.dialog

import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.get
import com.pelletia.library.custom.put
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewHolder
import com.pelletia.module.ad.R

class BackAdDialog : BaseNiceDialog() {

    private var sureClickListener: (() -> Unit)? = null

    override fun intLayoutId(): Int {
        return R.layout.dialog_back_ad
    }

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        holder?.getView<TextView>(R.id.tv_cancel)?.setOnClickListener { dismissAllowingStateLoss() }
        // Only cancel dismisses the dialog; sure just invokes the listener, which may be null.
        holder?.getView<TextView>(R.id.tv_sure)?.setOnClickListener { sureClickListener?.invoke() }
        showBannerAd(holder)
    }


    /**
     * The `!!` throws if convertView is given a null holder; the banner is requested only while
     * the dialog is attached to an activity, and the result callback ignores both of its
     * arguments.
     */
    private fun showBannerAd(holder: ViewHolder?) {
        val bannerContainer = holder!!.getView<ViewGroup>(R.id.bannerContainer)
        activity?.let {
            RouterHelper.showBannerAd(
                it,
                "1068",
                bannerTextColor = null,
                bannerImgColor = "#999999",
                container = bannerContainer
            ){_,_ -> }
        }
    }

    companion object {

        private fun newInstance() = BackAdDialog()

        /**
         * Returns true when the dialog was shown and false when the daily cap blocked it.
         */
        fun showBackAd(
            fragmentManager: FragmentManager,
            mFrom: String,
            onSureClickListener: (() -> Unit)?
        ): Boolean {
            // Every show rewrites this time, so the reset below needs a full day since the last
            // show. Example: shows at hours 0, 1 and 2 give a count of 3, and a call at hour 25 is
            // still blocked because only 23 hours have passed.
            val time: Long = get("BackDialogTime", 0L)
            // 超过一天重置显示次数
            if (System.currentTimeMillis() - time > 24 * 60 * 60 * 1000) {
                put("BackDialogCount", 0)
            }
            // Caps shows at 3 per window, except for "退出App", which always shows and still
            // increments the count.
            if (get("BackDialogCount", 0) >= 3 && mFrom != "退出App") {
                return false
            }
            val backAdDialog = newInstance()
            backAdDialog.apply {
                sureClickListener = onSureClickListener
            }.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setWidth(
                ViewGroup.LayoutParams.MATCH_PARENT).setMargin(42).setOutCancel(false).show(
                fragmentManager)
            put("BackDialogCount", get("BackDialogCount", 0) + 1)
            put("BackDialogTime", System.currentTimeMillis())
            return true
        }
    }

}
