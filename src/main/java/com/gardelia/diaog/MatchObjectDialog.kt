/*
 * A dialog that shows the logged-in user's ID and lets them close it, share a link to WeChat or
 * QQ, copy the ID, or open a nested input dialog to send a match request to another user's ID.
 * show() seeds the apply ID and share payload before the dialog is shown. loadHomeData can later
 * replace the share payload when a login-success event arrives. Every button first checks login in
 * onClick. The match request and a successful share both end by dismissing the dialog, and the
 * share outcome arrives through the OnShareListener callbacks at the bottom.
 */
package com.gardelia.diaog

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ClipboardUtils
import com.gardelia.R
import com.gardelia.entity.HomeDataShare
import com.gardelia.entity.MatchApplyResult
import com.gardelia.entity.PatPatCastHomeData
import com.gardelia.net.PatApiDao
import com.jess.arms.utils.eventbus.EventMessage
import com.umeng.socialize.bean.SHARE_MEDIA
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.bindLifecycleDialog
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder
import com.pelletia.library.share.OnShareListener
import com.pelletia.library.share.UMShareUtils
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 匹配对象
 */
class MatchObjectDialog : BaseNiceDialog(), View.OnClickListener, OnShareListener {

    /**
     * Filled in convertView with the current user ID; the copy button reads its text back, so
     * copying only works after convertView has run.
     */
    private var idTextView: AppCompatTextView? = null

    /**
     * Share payload used by both share buttons; loadHomeData replaces it with the response's share
     * field, which may itself be null.
     */
    private var shareData: HomeDataShare? = null

    //申请匹配的用户ID
    private var applyUserId: String = ""

    companion object {
        private fun createDialog(): MatchObjectDialog {
            return MatchObjectDialog()
        }

        /**
         * 显示弹窗
         */
        fun show(
            fragmentManager: FragmentManager,
            applyUserId: String = "",
            shareBean: HomeDataShare
        ): MatchObjectDialog {
            // Fields are assigned before show() so they are in place by the time convertView and
            // onClick run.
            val dialog = createDialog()
            dialog.apply {
                this.applyUserId = applyUserId
                this.shareData = shareBean
            }
            // setOutCancel(false) keeps taps outside from dismissing, so the close icon, a match
            // result or a successful share is what closes it.
            dialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setMargin(50)
                .setOutCancel(false)
                .show(fragmentManager)
            return dialog
        }
    }

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        idTextView = holder?.getView(R.id.mIdTv)
        // Converted with toString, so whatever getUserId returns is shown as text with no empty
        // check here.
        idTextView?.text = UserInfoExt.getUserId().toString()
        holder?.setOnClickListener(R.id.mCloseIv, this)
        holder?.setOnClickListener(R.id.mWechatFriendsTv, this)
        holder?.setOnClickListener(R.id.mQQFriendsTv, this)
        holder?.setOnClickListener(R.id.mCopyTv, this)
        holder?.setOnClickListener(R.id.tvXjl, this)
    }

    override fun intLayoutId() = R.layout.dialog_match_object_layout

    /**
     * 拉取分享数据
     */
    private fun loadHomeData() {
        // bindLifecycleDialog ties the request to this dialog; only onResult is overridden, so a
        // failed request leaves the previous shareData in place.
        PatApiDao.getPPTHomeData()
            .bindLifecycleDialog(this)
            .subscribe(object : CommHandleSubscriber<PatPatCastHomeData>() {
                override fun onResult(data: PatPatCastHomeData?) {
                    shareData = data?.share
                }
            })
    }

    /**
     * 发送邀请
     */
    private fun sendMatchApply() {
        //手动匹配友盟埋点
        UmStatistic.eventLog(
            "PAT_MATCH_FRIEND",
            EventMap.getOneParamMap("from", "输入ID匹配")
        )
        // Sends whatever applyUserId holds at this moment, which is the value typed into the
        // nested input dialog.
        PatApiDao.matchApply(applyUserId)
            .bindLifecycleDialog(this)
            .subscribe(object : CommHandleSubscriber<MatchApplyResult>() {
                override fun onResult(bean: MatchApplyResult?) {

                    // Status 1 means the request was sent and 2 means paired, which also posts a
                    // home-refresh event; any other value, or a null bean, shows no toast.
                    when (bean?.apply_status) {
                        1 -> {
                            "发送申请成功".showToastShort()
                        }
                        2 -> {
                            "配对成功".showToastShort()
                            //通知APP刷新数据
                            com.jess.arms.integration.EventBusManager.getInstance()
                                .post(1, "EVENT_PAT_REFRESH_HOME_DATA")
                        }
                    }
                    // Runs for every result branch, including unknown statuses.
                    dismissAllowingStateLoss()
                }
            })
    }

    /**
     * Delivered on the main thread; it reacts only to the login-success tag, so share data can be
     * fetched again after the user logs in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(eventMessage: EventMessage<Int>) {
        if (eventMessage.tag == "EVENT_LOGIN_SUCCESS") {
            loadHomeData()
        }
    }

    override fun onClick(v: View?) {
        // Applies to every button, close included: without login the login page opens and nothing
        // else happens.
        if (!UserInfoExt.isLogin()) {
            RouterHelper.showLoginPage()
            return
        }
        when (v?.id) {
            R.id.mCloseIv -> {
                dismissAllowingStateLoss()
            }
            R.id.mWechatFriendsTv -> {
                // The share event is logged before the data check, so it is counted even when
                // sharing is refused.
                UmStatistic.eventLog("pat_share", EventMap.getOneParamMap("type", "WX"))
                if (shareData == null) {
                    "分享数据拉取失败，请退出后重试".showToastShort()
                    return
                }
                shareData?.let {
                    // Guards the activity!! below, since the fragment may be detached.
                    if (activity == null) {
                        return
                    }
                    // Passing this routes the outcome to onStart, onShareFailed, onShareSuccess or
                    // onShareCancel.
                    UMShareUtils().shareLink(
                        activity!!,
                        it.url,
                        it.title,
                        it.content,
                        it.icon,
                        SHARE_MEDIA.WEIXIN,
                        this
                    )
                }
            }
            R.id.mQQFriendsTv -> {
                UmStatistic.eventLog("pat_share", EventMap.getOneParamMap("type", "QQ"))
                if (shareData == null) {
                    "分享数据拉取失败，请退出后重试".showToastShort()
                    return
                }
                shareData?.let {
                    if (activity == null) {
                        return
                    }
                    UMShareUtils().shareLink(
                        activity!!,
                        it.url,
                        it.title,
                        it.content,
                        it.icon,
                        SHARE_MEDIA.QQ,
                        this
                    )
                }
            }
            R.id.mCopyTv -> {
                // Null if convertView never ran; an empty or null value shows the error toast
                // instead of copying.
                val id = idTextView?.text
                if (id.isNullOrEmpty()) {
                    "未知错误，请稍后再试".showToastShort()
                    return
                }
                ClipboardUtils.copyText(id)
                "复制成功".showToastShort()
            }
            R.id.tvXjl -> {
                // Shown on childFragmentManager, so the input dialog belongs to this dialog's
                // fragment.
                NiceDialog.init()
                    .setLayoutId(R.layout.dialog_pat_input_xjl_id)
                    .setConvertListener(object : ViewConvertListener() {
                        override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                            val idEt: AppCompatEditText = holder.getView(R.id.mIdEt)
                            holder.setOnClickListener(R.id.tvSure, View.OnClickListener {
                                // Overwrites the ID passed to show(), so a typed ID always wins.
                                applyUserId = idEt.text.toString()
                                // isNotBlank rejects whitespace-only input, but the text is not
                                // trimmed, so " 123" is sent with its space.
                                if (applyUserId.isNotBlank())
                                    sendMatchApply()
                                else getString(R.string.please_enter_the_elf_id_number_text).showToastShort()
                            })
                        }
                    })
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setMargin(50)
                    .show(childFragmentManager)
            }
        }
    }

    /**
     * Nothing is done when a share starts.
     */
    override fun onStart(shareStartTime: Long) {

    }

    /**
     * Shows the failure message as given and leaves the dialog open for another try.
     */
    override fun onShareFailed(message: String) {
        message.showToastShort()
    }

    /**
     * Only a successful share closes the dialog.
     */
    override fun onShareSuccess() {
        "分享成功".showToastShort()
        dismissAllowingStateLoss()
    }

    /**
     * A cancelled share leaves the dialog open.
     */
    override fun onShareCancel() {

    }


}
