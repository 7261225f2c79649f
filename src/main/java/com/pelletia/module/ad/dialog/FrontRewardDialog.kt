/*
 * Shows a dialog that offers two choices, buying VIP or watching a rewarded video ad. Callers use
 * the companion show, which packs every text and id into the fragment arguments and attaches a
 * result listener. convertView reads those arguments back when the view is bound, fills the layout
 * and wires the buttons. A VIP tap opens the purchase screen and sets a flag, so onResume can
 * close the dialog once the user is VIP. The video button hands off to RewardAdLoader and forwards
 * each callback to the listener.
 */
package com.pelletia.module.ad.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.DebouncingUtils
import com.pelletia.library.arouter.RouterHelper
import lordador.utils.ClickUtils
import com.pelletia.library.custom.RxTimerUtil2
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.ViewHolder
import com.pelletia.module.ad.R
import com.pelletia.module.ad.util.RewardAdLoader
import io.reactivex.disposables.Disposable

class FrontRewardDialog : NiceDialog() {
    /**
     * When true, tapping the VIP button leaves the dialog open, and onResume closes it later if
     * the user has become VIP.
     */
    private var keepDialog = false
    private var timerDisposable: Disposable? = null
    /**
     * Set only by the VIP button, so onResume will not auto-close for a user who was already VIP
     * but never tapped it.
     */
    private var vipClicked = false
    private var comeFrom = ""
    private var middleFrom = ""
    private var eventId: String? = ""
    /**
     * convertView overwrites this from the arguments, so the initial true only lasts until the
     * view is bound.
     */
    private var showVideoBtn = true

    // 广告位ID
    private var bannerAdId = ""

    // 激励视频
    private var videoAdId = ""
    /**
     * Unlike the other values, the listener is kept in a field and is not stored in the arguments
     * bundle.
     */
    private var videoAdListener: ((type: Int, msg: String) -> Unit)? = null

    private var title = ""
    private var vipString = ""
    private var tips = ""
    private var videoBtnString = ""
    private var viewHolder: ViewHolder? = null

    /**
     * The dialog is full width with a margin of 40, and touches outside it do not cancel it.
     */
    init {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setMargin(40)
        setOutCancel(false)
    }

    /**
     * 点击开通会员后，是否需要保持弹窗
     */
    fun setNeedKeepDialog(needKeepDialog: Boolean): FrontRewardDialog {
        keepDialog = needKeepDialog
        return this
    }

    companion object {
        /**
         * The keys written here must match the keys convertView reads; middleFrom is stored under
         * KEY_MIDDLE_FROM.
         */
        private fun newInstance(
            ntBannerAdId: String,
            ntVideoAdId: String,
            title: String,
            vipString: String,
            tips: String,
            videoBtnString: String,
            comeFrom: String,
            middleFrom: String,
            eventId: String?,
            showVideoBtn: Boolean
        ): FrontRewardDialog {
            val dialog = FrontRewardDialog()
            dialog.arguments = Bundle().apply {
                putString("ntBannerAdId", ntBannerAdId)
                putString("ntVideoAdId", ntVideoAdId)
                putString("title", title)
                putString("vipString", vipString)
                putString("tips", tips)
                putString("videoBtnString", videoBtnString)
                putString("comeFrom", comeFrom)
                putString("KEY_MIDDLE_FROM", middleFrom)
                // A null eventId is stored as null, and getString(key, "") later turns it into "".
                putString("eventId", eventId)
                putBoolean("showVideoBtn", showVideoBtn)
            }
            return dialog
        }

        /**
         * The listener is set before show, so it is in place when convertView wires the video
         * button.
         */
        fun show(
            supportFragmentManager: FragmentManager,
            ntBannerAdId: String,
            ntVideoAdId: String,
            title: String,
            vipString: String,
            tips: String,
            videoBtnString: String,
            comeFrom: String,
            middleFrom: String,
            showVideoBtn: Boolean = true,
            onVideoAdListener: (type: Int, msg: String) -> Unit,
            eventId: String? = null
        ): FrontRewardDialog {
            val dialog = newInstance(
                ntBannerAdId,
                ntVideoAdId,
                title,
                vipString,
                tips,
                videoBtnString,
                comeFrom,
                middleFrom,
                eventId,
                showVideoBtn
            )
            dialog.setVideoAdListener(onVideoAdListener)
            dialog.show(supportFragmentManager)
            return dialog
        }
    }

    override fun intLayoutId(): Int = R.layout.dialog_tool_save

    /**
     * Arguments are read first because every later step uses these fields; without an attached
     * activity, setup stops and the buttons stay unwired.
     */
    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        viewHolder = holder
        arguments?.run {
            bannerAdId = getString("ntBannerAdId", "")
            videoAdId = getString("ntVideoAdId", "")
            title = getString("title", "")
            vipString = getString("vipString", "")
            tips = getString("tips", "")
            videoBtnString = getString("videoBtnString", "")
            // If the key is missing, the default false hides the video button.
            showVideoBtn = getBoolean("showVideoBtn", false)
            comeFrom = getString("comeFrom", "")
            eventId = getString("eventId", "")
            middleFrom = getString("KEY_MIDDLE_FROM", "")
        }
        val activity = activity ?: return
        holder?.getView<TextView>(R.id.tv_title)?.run {
            text = title
            // A blank or whitespace-only title hides the title view; for example, "  " trims to
            // empty and gives GONE.
            visibility = if (title.trim().isNotEmpty()) View.VISIBLE else View.GONE
        }
        holder?.setOnClickListener(R.id.tv_vip_open) {
            // A second tap within 1000 ms under the same key is ignored, so the purchase screen
            // cannot open twice.
            if (!DebouncingUtils.isValid("FRONT_DOUBLE_CLICK_KEY", 1000L)) return@setOnClickListener
            vipClicked = true
            RouterHelper.showBuyVipActivity(comeFrom, middleFrom)
            if (!keepDialog) {
                dialog?.dismissAllowingStateLoss()
            }
        }
        holder?.setOnClickListener(R.id.tv_video_once_bg) {
            if (ClickUtils.isFastClick(1000L)) return@setOnClickListener
            // Type 3 closes the dialog before the listener runs; all other types are only
            // forwarded.
            RewardAdLoader.show(activity, videoAdId, comeFrom) { type, msg ->
                if (type == 3) {
                    dismissAllowingStateLoss()
                }
                videoAdListener?.invoke(type, msg)
            }
        }
        holder?.getView<TextView>(R.id.tv_video_once_bg)?.run {
            visibility = if (showVideoBtn) View.VISIBLE else View.GONE
        }
        holder?.getView<TextView>(R.id.tv_tips)?.run {
            text = tips
            visibility = if (tips.trim().isNotEmpty()) View.VISIBLE else View.GONE
        }
        holder?.setText(R.id.tv_tips, tips)
        holder?.setText(R.id.tv_video_once_bg, videoBtnString)
        holder?.setText(R.id.tv_vip_open, vipString)

        val mView = holder?.getView<ImageView>(R.id.ivClose)
        // The close icon is made visible 3000 ms after binding, and tapping it dismisses the
        // dialog.
        mView?.postDelayed(ShowCloseRunnable(mView), 3000)
        mView?.setOnClickListener {
            dialog?.dismissAllowingStateLoss()
        }
    }

    private class ShowCloseRunnable(private val v: ImageView) : Runnable {
        override fun run() {
            v.visibility = View.VISIBLE
        }
    }


    fun setVideoAdListener(onVideoAdListener: (type: Int, msg: String) -> Unit): FrontRewardDialog {
        this.videoAdListener = onVideoAdListener
        return this
    }

    /**
     * Hides any loading indicator before the dialog closes; onDismiss does the same for dismissals
     * that do not go through this method.
     */
    override fun dismiss() {
        RxTimerUtil2.cancel(timerDisposable)
        hideLoading()
        super.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        RxTimerUtil2.cancel(timerDisposable)
        hideLoading()
    }

    override fun onResume() {
        super.onResume()
        // Both conditions must hold: the user tapped VIP here and is VIP now on returning.
        if (UserInfoExt.isVip() && vipClicked) {
            dismissAllowingStateLoss()
        }
    }
}
