/*
 * Shows a bottom sheet of post actions built from a ShareDialogBean: a row of share targets, a row
 * of post functions and, for admins or owners, a row of moderation actions. showDialog packs the
 * bean and an origin label into the fragment arguments and attaches a type callback. onCreate
 * unpacks them into mShareBean and mFrom, and convertView then fills each RecyclerView from the
 * bean's flags. Each row's click handler branches on the item's integer type and usually checks
 * login first. It then opens a dialog or route, runs a PostApiDao request, starts a download or
 * calls the share helpers, and results go out as tagged EventBusManager posts and, for known
 * origins, UmStatistic events.
 */
package com.belviria.share

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.jess.arms.integration.EventBusManager
import com.belviria.api.PostApiDao
import com.umeng.socialize.bean.SHARE_MEDIA
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.FileDown.FileDownUtils
import com.pelletia.library.api.TransForPostBean
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.SDKUtil
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.bindLifecycleDialog
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.okCancelDialog
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.layoutmanager.MyLinearLayoutManager
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import com.pelletia.library.utils.PermissionUtil
import com.pelletia.library.utils.RequestPermissionSuccessListener
import com.mivinia.postlibrary.R

/**
 * Needs the arguments that showDialog sets. A fragment created any other way has no arguments, so
 * mShareBean stays uninitialized and the first later access to it throws.
 */
class ShareDialogFragment : BaseNiceDialog() {

    /**
     * Set once in onCreate from the arguments; every row builder and click handler reads postId,
     * flags and paths from it.
     */
    private lateinit var mShareBean: ShareDialogBean
    /**
     * Held only in this field, not in the arguments bundle. It is invoked with the item type
     * before the built-in handling of every share-row click.
     */
    private var onShareClickListener: ((Int) -> Unit)? = null
    /**
     * Origin label. An empty value, which is what showDialog's null default turns into, matches
     * neither case in the two analytics helpers, so no event is logged.
     */
    private lateinit var mFrom: String

    companion object {
        private const val KEY_CONFIGURE_DATA = "KEY_CONFIGURE_DATA"
        private const val FROM = "from"
        fun showDialog(
            shareDialogBean: ShareDialogBean,
            fragmentManager: FragmentManager,
            from: String? = null,
            onShareClickListener: ((Int) -> Unit)? = null
        ) {
            // The listener is set on the new instance before show is called, so it is in place
            // before any click can reach setShareClickListener.
            val dialogFragment = ShareDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_CONFIGURE_DATA, shareDialogBean)
                    putString(FROM, from)
                }
                setOnShareClickListener(onShareClickListener)
            }
            dialogFragment.setOutCancel(true).setShowBottom(true).show(fragmentManager)
        }
    }

    override fun intLayoutId(): Int {
        return R.layout.dialog_configure_share
    }

    /**
     * The share row is filled only when canShare is true; otherwise rv_share_way gets no adapter
     * and keeps whatever visibility the layout gives it. The function row sets its own visibility
     * inside initFuncData.
     */
    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        if (mShareBean.canShare) {
            val rvShare = holder.getView<RecyclerView>(R.id.rv_share_way)
            initShareData(rvShare)
        }

        val rvFunc = holder.getView<RecyclerView>(R.id.rv_func)
        val dividerFunc = holder.getView<View>(R.id.dividerFunc)
        initFuncData(rvFunc, dividerFunc)

        val rvFuncAdmin = holder.getView<RecyclerView>(R.id.rv_func_admin)
        val dividerAdmin = holder.getView<View>(R.id.dividerAdmin)
        // For users who are neither admin nor owner, the admin row and its divider are set to
        // GONE; otherwise the row shows its three fixed actions.
        if (mShareBean.isAdminOrOwner) {
            initAdminData(rvFuncAdmin)
        } else {
            rvFuncAdmin.visibility = View.GONE
            dividerAdmin.visibility = View.GONE
        }

        val tvCancel = holder.getView<View>(R.id.tv_cancel_btn)
        tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null only if the fragment was not made through showDialog, and then neither
        // lateinit field is set.
        arguments?.run {
            // The Parcelable is cast without a check, so a bundle holding another type under
            // KEY_CONFIGURE_DATA throws ClassCastException here.
            mShareBean = getParcelable<Parcelable>(KEY_CONFIGURE_DATA) as ShareDialogBean
            mFrom = getString(FROM) ?: ""
        }
    }

    private fun initShareData(rvShare: RecyclerView) {
        val context = context
        rvShare.layoutManager = MyLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val shareItemAdapter = ShareItemAdapter()
        rvShare.adapter = shareItemAdapter
        val list = mutableListOf<ShareItem>()
        val shareDialogBean = mShareBean
        // share item types: 1 QQ, 2 WeChat, 3 moments, 4 QQ zone, 5 Douyin, 7 download to album
        if (shareDialogBean.downloadToAlbum) {
            list.add(ShareItem(getString(R.string.download_to_album), 7, R.mipmap.ic_share_download_to_album))
        }
        // Only tikShareType values 1 and 2 add the Douyin item, and the same value is later passed
        // unchanged to shareToDouYin.
        if (shareDialogBean.tikShareType == 2 || shareDialogBean.tikShareType == 1) {
            list.add(ShareItem(getString(R.string.douyin), 5, R.mipmap.ic_share_tik_talk))
        }
        list.add(ShareItem(getString(R.string.QQ), 1, R.mipmap.ic_share_qq))
        list.add(ShareItem(getString(R.string.QQ_zone), 4, R.mipmap.ic_share_qq_zone))
        list.add(ShareItem(getString(R.string.we_chat), 2, R.mipmap.ic_share_we_chat))
        list.add(ShareItem(getString(R.string.friend_circle), 3, R.mipmap.ic_share_circle))
        shareItemAdapter.setNewInstance(list)
        setShareClickListener(shareItemAdapter)
    }

    /**
     * Builds the function row from seven show flags and attaches its click handling. canShowFunc
     * records whether any flag added an item, so the row and divider can be hidden when the list
     * is empty.
     */
    private fun initFuncData(rvFunc: RecyclerView, dividerLine: View) {
        rvFunc.layoutManager = MyLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val list = mutableListOf<ShareItem>()
        val shareItemAdapter = ShareFuncAdapter()
        val shareDialogBean = mShareBean
        var canShowFunc = false
        // Items appear in the order of these checks, not by type number: report 1, download all 2,
        // download 8, delete 7, collection 3, no interest 4, exposure 5.
        if (shareDialogBean.showReport) {
            list.add(ShareItem("举报", 1, R.mipmap.ic_share_report))
            canShowFunc = true
        }
        if (shareDialogBean.showDownALL) {
            list.add(ShareItem("下载全部", 2, R.mipmap.ic_share_down_all))
            canShowFunc = true
        }
        if (shareDialogBean.showDownVideo) {
            list.add(ShareItem("下载", 8, R.mipmap.ic_share_down))
            canShowFunc = true
        }
        if (shareDialogBean.showDeletePost) {
            list.add(ShareItem("删除帖子", 7, R.mipmap.ic_share_delete_post))
            canShowFunc = true
        }
        if (shareDialogBean.showCollection) {
            list.add(ShareItem("收藏", 3, R.mipmap.ic_share_collection_post))
            canShowFunc = true
        }
        if (shareDialogBean.showNoInterest) {
            list.add(ShareItem("不感兴趣", 4, R.mipmap.ic_share_no_interest))
            canShowFunc = true
        }
        if (shareDialogBean.showExposurePost) {
            list.add(ShareItem("曝光", 5, R.mipmap.ic_share_exposure))
            canShowFunc = true
        }
        if (canShowFunc) {
            rvFunc.visibility = View.VISIBLE
            dividerLine.visibility = View.VISIBLE
        } else {
            rvFunc.visibility = View.GONE
            dividerLine.visibility = View.GONE
        }
        // The adapter and listener are installed even when the row is GONE, so they exist but
        // cannot be reached by a tap.
        rvFunc.adapter = shareItemAdapter
        shareItemAdapter.setNewInstance(list)
        shareItemAdapter.setOnItemClickListener { adapter, view, position ->
            val list = shareItemAdapter.data
            // Guards against a position that is no longer valid for the adapter's current data, so
            // list[position] cannot go out of range.
            if (list.size <= position) {
                return@setOnItemClickListener
            }
            val shareItem = list[position]
            // Declared without a value, so the compiler makes every branch either assign it
            // exactly once or return before setUmShareMore is reached.
            val umTarget: String

            when (shareItem.type) {
                // For types 4, 5, 7 and 2, an anonymous user is sent to login and the handler
                // returns, so no analytics event is logged. Types 3, 1 and 8 fall through and log
                // even after the login redirect.
                4 -> {
                    if (UserInfoExt.isLogin()) {
                        // The sheet stays open here; notInterestPost closes it only after its
                        // request succeeds.
                        notInterestPost()
                    } else {
                        RouterHelper.showLoginPage()
                        return@setOnItemClickListener
                    }
                    umTarget = "不感兴趣"
                }
                3 -> {
                    if (UserInfoExt.isLogin()) {
                        // Opened on this sheet's childFragmentManager, and the sheet is not
                        // dismissed, so the collection dialog is hosted inside it.
                        RouterHelper.showCollectionDialog(childFragmentManager, mShareBean.postId, 1)
                    } else {
                        RouterHelper.showLoginPage()
                    }
                    umTarget = "收藏"
                }
                5 -> {
                    if (UserInfoExt.isLogin()) {
                        // Shown on parentFragmentManager because this sheet is dismissed on the
                        // next line; a dialog on the child manager would be removed along with the
                        // sheet.
                        RouterHelper.showPostExPoseDialog(mShareBean.postId, mShareBean.userId)
                            .setShowBottom(true)
                            .show(parentFragmentManager)
                        dismissAllowingStateLoss()
                    } else {
                        RouterHelper.showLoginPage()
                        return@setOnItemClickListener
                    }
                    umTarget = "曝光"
                }
                1 -> {
                    if (UserInfoExt.isLogin()) {
                        RouterHelper.showReportActivity(3, mShareBean.postId, mShareBean.isOriginal, mShareBean.reportUserName)
                    } else {
                        RouterHelper.showLoginPage()
                    }
                    // Runs whether or not the user is logged in, so the sheet closes after either
                    // the report screen or the login page is opened.
                    dismissAllowingStateLoss()
                    umTarget = "举报"
                }
                8 -> {
                    if (UserInfoExt.isLogin()) {
                        activity?.run {
                            // When SDKUtil.isAfter23 is true, the download starts only from the
                            // storage-permission success callback; otherwise it starts at once.
                            if (SDKUtil.isAfter23()) {
                                PermissionUtil.externalStorage(this, object : RequestPermissionSuccessListener(this@run) {
                                    override fun onRequestPermissionSuccess() {
                                        showVideoAndDownload(this@run, mShareBean.videoPath)
                                    }
                                })
                            } else {
                                showVideoAndDownload(this@run, mShareBean.videoPath)
                            }
                        }
                    } else {
                        RouterHelper.showLoginPage()
                    }
                    // Types 8 and 7 still log an event, with an empty target.
                    umTarget = ""
                }
                7 -> {
                    if (UserInfoExt.isLogin()) {
                        if (UserInfoExt.isLogin()) {
                            // Nothing is sent until the confirmation's OK button is pressed, and
                            // this branch does not dismiss the sheet.
                            okCancelDialog(
                                childFragmentManager,
                                "是否删除您的创作？",
                                "确定",
                                "取消",
                                okListener = object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        mShareBean?.let {
                                            val request = PostApiDao.removeCircleCon(it.postId)
                                            request.bindLifecycleDialog(this@ShareDialogFragment)
                                                .subscribe(object : CommHandleSubscriber<String>() {
                                                    override fun onResult(data: String?) {
                                                        showToastShort("删除成功")
                                                        // Listeners on the EVENT_DELETE_POST tag receive the
                                                        // deleted post's id. If the request fails, neither
                                                        // the toast nor the event happens.
                                                        EventBusManager.getInstance().post(it.postId, "EVENT_DELETE_POST")
                                                    }
                                                })
                                        }
                                    }
                                })
                        } else {
                            RouterHelper.showLoginPage()
                        }
                    } else {
                        RouterHelper.showLoginPage()
                        return@setOnItemClickListener
                    }
                    umTarget = ""
                }
                2 -> {
                    if (UserInfoExt.isLogin()) {
                        activity?.run {
                            if (SDKUtil.isAfter23()) {
                                PermissionUtil.externalStorage(this, object : RequestPermissionSuccessListener(this@run) {
                                    override fun onRequestPermissionSuccess() {
                                        // The same download-all path runs with or without the
                                        // permission step; showVideoAndDownAll decides whether the
                                        // sheet closes.
                                        showVideoAndDownAll(childFragmentManager)
                                    }
                                })
                            } else {
                                showVideoAndDownAll(childFragmentManager)
                            }
                        }
                    } else {
                        RouterHelper.showLoginPage()
                        return@setOnItemClickListener
                    }
                    umTarget = "下载全部"
                }
                else -> {
                    // Any other type logs with an empty target.
                    umTarget = ""
                }
            }
            // Logged as soon as the branch's action has been started, without waiting for it to
            // finish.
            setUmShareMore(umTarget)
        }
    }

    /**
     * Always adds the same three moderation items; only the top item's label and icon depend on
     * isPostTopping. Clicks in this row log no analytics.
     */
    private fun initAdminData(rvFuncAdmin: RecyclerView) {
        rvFuncAdmin.layoutManager = MyLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val list = mutableListOf<ShareItem>()
        val shareItemAdapter = ShareFuncAdapter()
        // admin item types: 2 top / cancel top, 3 transfer post, 4 quick ban
        list.add(
            ShareItem(
                if (mShareBean.isPostTopping) "取消置顶" else "置顶",
                2,
                if (mShareBean.isPostTopping) R.mipmap.ic_share_cancel_top else R.mipmap.ic_share_top
            )
        )
        list.add(ShareItem("转移帖子", 3, R.mipmap.ic_share_transfer_post))
        list.add(ShareItem("立即禁封", 4, R.mipmap.ic_share_quick_ban))
        rvFuncAdmin.adapter = shareItemAdapter
        shareItemAdapter.setNewData(list)
        shareItemAdapter.setOnItemClickListener { adapter, view, position ->
            val list = shareItemAdapter.data
            if (list.size <= position) {
                return@setOnItemClickListener
            }
            // These admin type numbers are independent of the function-row types that share the
            // same numbers.
            when (list[position].type) {
                3 -> {
                    if (UserInfoExt.isLogin()) {
                        // Transfer confirmation: its OK button starts the transfer request and
                        // closes only this confirmation dialog, so the sheet stays open.
                        NiceDialog.init()
                            .setLayoutId(R.layout.dialog_transfer_post)
                            .setConvertListener(object : ViewConvertListener() {
                                public override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                                    val tvContent = holder.getView<TextView>(R.id.tv_content)
                                    // Each append is followed by its own setForegroundColor, which
                                    // colors only that segment. The last segment also gets font
                                    // size 12, making it smaller than the rest.
                                    tvContent.setText(
                                        SpanUtils()
                                            .append("帖子将会被转移到")
                                            .setForegroundColor(ContextCompat.getColor(AppLifecyclesImpl.appContext, R.color.color_ff58595f))
                                            .append("“生活日常”")
                                            .setForegroundColor(ContextCompat.getColor(AppLifecyclesImpl.appContext, R.color.color_FF8A9B))
                                            .append("圈子")
                                            .setForegroundColor(ContextCompat.getColor(AppLifecyclesImpl.appContext, R.color.color_ff58595f))
                                            .append("并同步取消该作者对应发帖获得的贡献值")
                                            .setForegroundColor(ContextCompat.getColor(AppLifecyclesImpl.appContext, R.color.color_9c9da2)).setFontSize(12, true)
                                            .create()
                                    )
                                    holder.getView<TextView>(R.id.btn_cancel).setOnClickListener { dialog.dismissAllowingStateLoss() }
                                    holder.getView<TextView>(R.id.btn_ok).setOnClickListener {
                                        mShareBean?.let {
                                            // The request is bound to this sheet, not to the
                                            // confirmation dialog that is dismissed right after,
                                            // so the request outlives that dialog.
                                            PostApiDao.transferCon(it.postId).bindLifecycleDialog(this@ShareDialogFragment)
                                                .subscribe(object : CommHandleSubscriber<TransForPostBean>() {
                                                    override fun onResult(data: TransForPostBean?) {
                                                        showToastShort("转移成功")
                                                        // Listeners get the constant 1 under
                                                        // EVENT_TRANSFER_POST, not the post id.
                                                        EventBusManager.getInstance().post(1, "EVENT_TRANSFER_POST")
                                                    }
                                                })
                                        }
                                        // Runs right after the request starts, without waiting for
                                        // its result.
                                        dialog.dismissAllowingStateLoss()
                                    }
                                }
                            })
                            .setMargin(43)
                            .show(childFragmentManager)
                    } else {
                        RouterHelper.showLoginPage()
                        return@setOnItemClickListener
                    }
                }
                4 -> {
                    if (UserInfoExt.isLogin()) {
                        // Opens the ban screen for this post and then closes the sheet.
                        RouterHelper.showForbiddenPostActivity(mShareBean.postId)
                        dismissAllowingStateLoss()
                    } else {
                        RouterHelper.showLoginPage()
                        return@setOnItemClickListener
                    }
                }
                2 -> {
                    if (UserInfoExt.isLogin()) {
                        // Untopping a post that is already topped needs only a confirmation.
                        // Topping a post needs a title, which showTopPostDialog collects.
                        if (mShareBean.isPostTopping) {
                            okCancelDialog(
                                childFragmentManager,
                                "确定取消置顶？",
                                "确定",
                                "取消",
                                okListener = object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        mShareBean?.let {
                                            // Calls with topPost false and the default empty
                                            // title.
                                            topOrCancelTopPost(it.postId, false)
                                        }
                                    }
                                })
                        } else {
                            showTopPostDialog()
                        }
                    } else {
                        RouterHelper.showLoginPage()
                        return@setOnItemClickListener
                    }
                }
            }
        }
    }

    /**
     * Called from the function row's type-4 item. EVENT_NO_INTEREST_POST with the post id is
     * posted, and the sheet closed, only when the response succeeds.
     */
    fun notInterestPost() {
        val shareDialogBean = mShareBean
        if (shareDialogBean != null) {
            val request = PostApiDao.notInterest(shareDialogBean.postId)
            bindLifecycleDialog(request, this).subscribe(object : CommHandleSubscriber<String>() {
                override fun onResult(data: String?) {
                    EventBusManager.getInstance().post(shareDialogBean.postId, "EVENT_NO_INTEREST_POST")
                    dismissAllowingStateLoss()
                }
            })
        }
    }

    /**
     * Downloads every path in pathList as one group after showing a loading dialog. When activity
     * is null, no loading dialog is made and the download never starts.
     */
    fun showVideoAndDownAll(fragmentManager: FragmentManager) {
        val loadingDialog = activity?.run {
            showLoading(this, "下载中")
        }
        if (loadingDialog != null) {
            FileDownUtils.instance()
                .downGroupNoPermission(mShareBean.pathList, true) {
                    onSuccess {
                        showToastShort("下载成功")
                        // The sheet is closed only on success.
                        hideLoading()
                        dismissAllowingStateLoss()
                    }
                    // The failure message passed to onFail is shown and the sheet stays open, so
                    // the user can tap again.
                    onFail {
                        showToastShort(it)
                        hideLoading()
                    }
                }
        }
    }

    /**
     * Downloads the single videoPath. Neither outcome closes the sheet, so the user stays on it
     * after the toast.
     */
    fun showVideoAndDownload(activity: FragmentActivity, videoPath: String) {
        FileDownUtils.instance().downSignalNoRequestPermission(videoPath, false) {
            onSuccess {
                hideLoading()
                showToastShort("下载成功")
            }
            onFail {
                showToastShort(it)
                hideLoading()
            }
        }
    }

    /**
     * Collects a topping title and then calls topOrCancelTopPost with topPost true. It is shown on
     * childFragmentManager, so it sits above this sheet.
     */
    fun showTopPostDialog() {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_top_post)
            .setConvertListener(object : ViewConvertListener() {
                public override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val etTitleTop = holder.getView<AppCompatEditText>(R.id.et_title_top)
                    val btnCancel = holder.getView<TextView>(R.id.btn_cancel)
                    val btnOk = holder.getView<TextView>(R.id.btn_ok)
                    btnCancel.setOnClickListener { dialog.dismiss() }
                    btnOk.setOnClickListener {
                        // The trim lambda strips every char up to and including the space from
                        // both ends, so "  \tNews \n" becomes "News". An all-blank title shows a
                        // toast and keeps the dialog open.
                        if (etTitleTop.text == null || TextUtils.isEmpty(etTitleTop.text.toString().trim { it <= ' ' })) {
                            showToastShort("请先输入置顶标题")
                        } else {
                            mShareBean?.apply {
                                // Only the title dialog closes here; the sheet closes when the
                                // toggle request succeeds.
                                topOrCancelTopPost(postId, true, etTitleTop.text.toString().trim { it <= ' ' })
                            }
                            dialog.dismissAllowingStateLoss()
                        }
                    }
                }
            })
            .setMargin(43)
            .show(childFragmentManager)
    }

    /**
     * Shared by the top and untop paths; title carries meaning only when topPost is true. On
     * success it toasts, posts topPost under EVENT_TOP_OR_CANCEL_TOP_POST and dismisses the sheet.
     * The two branches differ only in the message and the payload.
     */
    fun topOrCancelTopPost(postId: Int, topPost: Boolean, title: String = "") {
        val request = PostApiDao.toggleTopping(postId, topPost, title)
        bindLifecycleDialog(request, this).subscribe(object : CommHandleSubscriber<String>() {
            override fun onResult(data: String?) {
                if (topPost) {
                    showToastShort("置顶成功")
                    EventBusManager.getInstance().post(true, "EVENT_TOP_OR_CANCEL_TOP_POST")
                    dismissAllowingStateLoss()
                } else {
                    showToastShort("已取消置顶")
                    EventBusManager.getInstance().post(false, "EVENT_TOP_OR_CANCEL_TOP_POST")
                    dismissAllowingStateLoss()
                }
            }
        })
    }

    /**
     * Handles share-row clicks. The external callback receives the item type first, for every
     * item, before any built-in action runs.
     */
    private fun setShareClickListener(shareItemAdapter: ShareItemAdapter) {
        shareItemAdapter.setOnItemClickListener { adapter, view, position ->
            val list = shareItemAdapter.data
            if (list.size <= position) {
                return@setOnItemClickListener
            }
            val shareItem = list[position] as ShareItem
            // Stays empty for types that assign no label, such as 7, so the event is still logged
            // with an empty target.
            var umTarget = ""
            onShareClickListener?.invoke(shareItem.type)
            when (shareItem.type) {
                7 -> {
                    // For type 7, showing this toast is the only thing this handler does.
                    showToastShort("下载成功")
                }
                2 -> {
                    share(SHARE_MEDIA.WEIXIN)
                    umTarget = "微信"
                }
                1 -> {
                    share(SHARE_MEDIA.QQ)
                    umTarget = "QQ"
                }
                4 -> {
                    share(SHARE_MEDIA.QZONE)
                    umTarget = "QQ空间"
                }
                3 -> {
                    share(SHARE_MEDIA.WEIXIN_CIRCLE)
                    umTarget = "朋友圈"
                }
                6 -> {
                    umTarget = "私信和群"
                }
                5 -> {
                    // umTarget is assigned inside the lambda, so it stays empty if the lambda body
                    // does not run.
                    safeLet(activity, mShareBean) { mActivity: FragmentActivity, shareBean: ShareDialogBean ->
                        showLoading(mActivity, "分享中...")
                        // Passes tikShareType, pathList and isLocal from the bean through
                        // unchanged.
                        TikTalkShareUtils().shareToDouYin(mActivity, shareBean.tikShareType, shareBean.pathList, shareBean.isLocal)
                        umTarget = "抖音"
                    }
                }
            }
            // Logged once per click, after the chosen action has been started.
            setUmTagShareTo(umTarget)
        }
    }

    /**
     * Routes by shareType: 2 shares as an image and 1 as a link, both through UMShareUtils with
     * the chosen platform. Any other value, or a null activity, does nothing.
     */
    private fun share(shareMedia: SHARE_MEDIA) {
        val shareBean = mShareBean
        // share type: 1 link, 2 image
        when (shareBean.shareType) {
            2 -> {
                activity?.run {
                    UMShareUtils().shareImg(this@run, shareBean, shareMedia)
                }
            }
            1 -> {
                activity?.run {
                    UMShareUtils().shareLink(this@run, shareBean, shareMedia)
                }
            }
        }
    }

    /**
     * Picks the event key from mFrom. Only two origin labels map to a key; anything else,
     * including an empty string, logs nothing. Example: mFrom "沉浸式大图" and a WeChat click log
     * full_img_share_to with post_id and target 微信.
     */
    private fun setUmTagShareTo(umTarget: String) {
        val umKeyEvent = when (mFrom) {
            "帖子详情" -> {
                "post_detail_share_to"
            }
            "沉浸式大图" -> {
                "full_img_share_to"
            }
            else -> {
                null
            }
        }
        umKeyEvent?.run {
            val map = EventMap.getTwoParamMap(
                "post_id",
                mShareBean.postId.toString(),
                "target",
                umTarget
            )
            UmStatistic.eventLog(umKeyEvent, map)
        }

    }

    /**
     * Uses the same origin mapping as setUmTagShareTo but with the share_more keys. The function
     * row calls it with the labels set in its branches.
     */
    fun setUmShareMore(umTarget: String) {
        val umKeyEvent = when (mFrom) {
            "帖子详情" -> {
                "post_detail_share_more"
            }
            "沉浸式大图" -> {
                "full_img_share_more"
            }
            else -> {
                null
            }
        }
        umKeyEvent?.run {
            val map = EventMap.getTwoParamMap(
                "post_id",
                mShareBean.postId.toString(),
                "target",
                umTarget
            )
            UmStatistic.eventLog(umKeyEvent, map)
        }
    }

    /**
     * Called only from showDialog, before the sheet is shown.
     */
    private fun setOnShareClickListener(onShareClickListener: ((Int) -> Unit)?) {
        this.onShareClickListener = onShareClickListener
    }
}
