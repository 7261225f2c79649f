/*
 * Shows one post and its comment list under a collapsing header, and handles liking, following,
 * commenting, sharing, copying, downloading and the essence (精华) application for that post. On
 * start, initDataContinue asks the presenter for the post by postId. showPostInfo then binds the
 * header and seeds the adapter with the post row, and showPostDetail either replaces the comment
 * rows on refresh or appends load-more pages. Comments are typed in a bottom dialog and submitted
 * through the presenter. showCommentResult then inserts the new comment locally and posts it on
 * the event bus, where commentSuccess updates the counts. The mutable mPostInfo is the state read
 * by nearly every handler, and bus messages reload the post or close the page.
 */
package post.main.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.drawToBitmap
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.DeviceUtils
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.belviria.share.ShareDialogFragment
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.pelletia.library.FileDown.FileDownUtils
import find.bean.AttentionBean
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.CircleBoxBean
import com.pelletia.library.api.CommentDataBean
import com.pelletia.library.api.PostInfo
import com.pelletia.library.api.PraiseInfo
import com.pelletia.library.api.Special
import com.pelletia.library.api.Tag
import com.pelletia.library.api.TaoTuBean
import com.pelletia.library.api.mvp.presenter.PostMainPresenter
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.SDKUtil
import com.pelletia.library.custom.TypeConversionUtil
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.applyIoSchedulers
import com.pelletia.library.custom.bindPhoneStyleDialog
import com.pelletia.library.custom.checkNoPhone
import com.pelletia.library.custom.getPostLabel
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showPraiseSucTips
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.loadBlurImage
import com.pelletia.library.logcollection.LogDataUtil
import com.pelletia.library.logcollection.LogUploadUtil
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import com.pelletia.library.utils.PermissionUtil
import com.pelletia.library.utils.RequestPermissionSuccessListener
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import post.main.R
import post.main.contract.PostDetailView
import post.main.databinding.ActivityPostDetailBinding
import post.main.component.DaggerPostDetailComponent
import post.main.module.PostDetailModule
import post.main.mvp.presenter.PostDetailPresenter
import post.main.mvp.ui.adapter.PostDetailAdapter
import post.main.mvp.ui.adapter.TaoTuAdapter
import post.main.mvp.ui.dialog.AppealExquisiteDialog
import post.main.mvp.ui.dialog.CommentSuccessDialog
import com.pelletia.library.nicedialog.NiceDialog
import post.main.mvp.ui.dialog.EliteApplyDialog
import post.main.mvp.ui.dialog.EliteStopDialog
import post.main.mvp.ui.dialog.PostMoreDialog
import post.main.net.CommentResultBean
import post.main.net.FineAppealResult
import post.main.net.PostDetail
import post.main.net.PostDetailApiDao
import find.widget.AppBarStateChangeListener
import post.main.widget.commentLayout.CommentEditLinearLayout
import post.main.widget.commentLayout.CommentLikeLineLayoutView
import java.util.Random

/**
 * 帖子详情
 */
@Route(path = "/Detail/PostDetailActivity")
class PostDetailActivity : BaseMvpActivity<PostDetailPresenter, ActivityPostDetailBinding>(), PostDetailView, View.OnClickListener {

    /**
     * The post last delivered by showPostInfo. It is null until the first load returns, so every
     * handler that reads it through ?.let does nothing before then. praiseSuc and attentionUser
     * change its like and follow fields in place instead of reloading.
     */
    private var mPostInfo: PostInfo? = null
    @JvmField
    var mPostMainPresenter: PostMainPresenter? = null
    /**
     * The input view inside the comment dialog currently shown. convertView sets it, and
     * showCommentInputDialog clears it before building a new dialog, so it refers to at most one
     * dialog at a time.
     */
    private var mCommentEditLayout: CommentEditLinearLayout? = null
    /**
     * The one adapter for the whole page. Row 0 is the post body (type -2000), and the later rows
     * are comments (-1000) or the no-comment placeholder (-1001).
     */
    private val mCommentAdapter: PostDetailAdapter by lazy { PostDetailAdapter() }
    /**
     * Kept so the next showCommentInputDialog can dismiss it first and showCommentResult can close
     * it after a successful send.
     */
    private var mCommentDialog: BaseNiceDialog? = null
    /**
     * Text of the last non-empty submission, used by onSubmit's duplicate check. showFailure puts
     * it back to "-1-", so words that failed to send can be sent again.
     */
    private var mLastCommentText: String = "-1-"
    /**
     * Set when the reply button of a comment row is tapped. onSubmit reads its id and user_id as
     * the reply target.
     */
    private var mReplyComment: CommentDataBean? = null// 回复的评论子项
    /**
     * Set only by the rainbow path and cleared by showCommentResult or showFailure.
     */
    private var mShowTipAfterComment: Boolean = false// 是否在评论结束后显示提示
    /**
     * Set by both sort handlers. The delayed scroll in showPostDetail clears it, so only the first
     * refresh after a sort change jumps to the comments.
     */
    private var mNeedScrollToFirstComment: Boolean = false// 切换评论排序后滚动到第一条评论
    /**
     * Sent with every load-more request, so later pages keep the order the user chose. It starts
     * as "2", the same value onHotSortSelected sets.
     */
    private var mCommentSort: String = "2"// 当前评论排序
    /**
     * Kept as a field so positions can be scrolled to with an exact offset. initDataContinue
     * attaches it to the RecyclerView.
     */
    private val mLayoutManager: LinearLayoutManager = LinearLayoutManager(this)

    /**
     * Filled by ARouter from the route extras. A value of 0 means none was passed, and
     * initDataContinue replaces it.
     */
    @Autowired
    @JvmField
    var postId: Int = 0

    /**
     * When true, the first showPostDetail collapses the header and jumps to the first comment,
     * then clears the flag.
     */
    @Autowired
    @JvmField
    var needCollapseAppBar: Boolean = false

    /**
     * Shown blurred behind the header. Null or empty falls back to a bundled image in
     * initDataContinue.
     */
    @Autowired
    @JvmField
    var backgroundImageUrl: String? = ""

    /**
     * Builds the Dagger graph from the app-wide component plus a PostDetailModule that receives
     * this activity as its view, then injects into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPostDetailComponent
            .builder()
            .appComponent(appComponent)
            .postDetailModule(PostDetailModule(this))
            .build()
            .injectPostDetail(this)
    }

    /**
     * Returns the layout id for the base class to inflate. No views are touched here.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_post_detail
    }

    override fun isSetOrientationPortrait(): Boolean {
        // On API 26 exactly no portrait lock is requested; every other level defers to the base
        // class.
        return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            false
        } else super.isSetOrientationPortrait()
    }

    /**
     * Left empty because the toolbar's visibility is driven by the app bar offset listener set in
     * initDataContinue.
     */
    override fun initTitle() {
    }


    /**
     * Colours the like icon and count inside the given view, and is called with the bottom comment
     * bar from bindPostInfo and praiseSuc. The !! calls mean the view must contain both iv_praise
     * and tv_praise.
     */
    private fun updatePraiseView(v: View) {
        val ivPraise = v.findViewById<AppCompatImageView>(R.id.iv_praise)!!
        val tvPraise = v.findViewById<TextView>(R.id.tv_praise)!!
        // zan_status 1 draws the liked colours; any other value, or a missing post, draws the
        // neutral ones.
        if (mPostInfo != null && mPostInfo!!.zan_status == 1/*被点赞*/) {
            // The same pink resource tints the icon and colours the text, so both parts of the
            // liked state match.
            val color = R.color.color_ffff8a9b
            ViewCompat.setBackgroundTintList(ivPraise, ColorStateList.valueOf(resources.getColor(color)))
            tvPraise.setTextColor(ContextCompat.getColor(getActivity(), color))
        } else {
            ViewCompat.setBackgroundTintList(ivPraise, ColorStateList.valueOf(resources.getColor(R.color.color_ff58595f)))
            tvPraise.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_9c9da2))
        }
        tvPraise.text = "${mPostInfo?.zan_num}"
    }

    /**
     * 显示评论输入对话框
     * @method showCommentInputDialog
     */
    private fun showCommentInputDialog(replyName: String, initText: String, isReply: Boolean, position: Int) {
        val fragmentManager: FragmentManager = supportFragmentManager
        // Showing a DialogFragment after onSaveInstanceState throws IllegalStateException, so the
        // request is dropped in that state.
        if (fragmentManager.isStateSaved()) {
            return
        }
        //先销毁Dialog
        if (null != mCommentDialog) {
            // Dismissed first so that at most one input dialog exists and the old dialog's dismiss
            // listener runs before the fields are replaced.
            mCommentDialog?.dismiss()
            mCommentDialog = null
        }
        // Dropping the old view reference lets the old dialog's dismiss listener skip the draft
        // copy, and lets convertView store the new view.
        if (null != mCommentEditLayout) {
            mCommentEditLayout?.clearEditFocus()
            mCommentEditLayout = null
        }
        // convertView runs only when the dialog builds its view, so mCommentEditLayout and the
        // submit wiring exist only after show() has laid the dialog out.
        mCommentDialog = NiceDialog.init().setLayoutId(R.layout.comment_input_layout)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    mCommentEditLayout =
                        holder.getView<View>(R.id.comment_layout) as CommentEditLinearLayout
                    mCommentEditLayout!!.setActivity(this@PostDetailActivity)
                    // The chain fills in initText, turns off image choosing inside this dialog and
                    // ties the view to the dialog fragment before it takes input focus.
                    mCommentEditLayout!!.setFromType(1)
                        .setInitText(initText)
                        .setChooseImgAble(false)
                        .setFragment(dialog)
                        .requestEditFocus()
                    // Passes the reply name, flag and row position to the view. onSubmit receives
                    // the flag back as replaySomeone.
                    mCommentEditLayout?.setReplaySomeone(replyName, isReply, position)
                    mCommentEditLayout?.setOnImageSelectListener(object : CommentEditLinearLayout.OnImageSelectListener {
                        override fun onImageSelectListener(i: Int) {
                            selectImages(i)
                        }
                    })
                    // Hooks the dialog's send action to the presenter through the checks in
                    // initCommentSubmit.
                    initCommentSubmit(mCommentEditLayout)
                }
            })
            .setShowBottom(true)
            .setOutCancel(true)
            .setDismissListener(object : DialogInterface.OnDismissListener {
                override fun onDismiss(dialog: DialogInterface) {
                    // Copies the unsent text back to the bottom bar so the draft survives closing
                    // the dialog.
                    if (null != mCommentEditLayout) {
                        mCommentEditLayout?.clearEditFocus()
                        val text: String? = mCommentEditLayout?.getText()
                        mBinding!!.commentLayout.setCommentText(text)
                    }
                }
            }).show(getSupportFragmentManager())
    }

    /**
     * 下载帖子中的图片
     * @method downloadPostImages
     */
    private fun downloadPostImages(it: FragmentActivity, dynamicInfo: PostInfo) {
        // Only forwards to downloadAllImages. The callers request storage permission first.
        downloadAllImages(it, dynamicInfo)
    }

    /**
     * Does nothing for a post without a video URL. The URL is handed to the downloader without
     * another permission request, because the caller already made one.
     */
    private fun downloadVideo(postInfo: PostInfo) {
        val video = postInfo.video
        val videoUrl = video?.video_url
        if (null != videoUrl) {
            FileDownUtils.instance().downSignalNoRequestPermission(videoUrl, false, listener = VideoDownloadFileListener)
        }
    }

    /**
     * 帖子分享
     * @method sharePost
     */
    private fun sharePost() {
        // Needs a loaded post, a presenter and a non-null share bean from getShareDialogBean. If
        // any is missing, no dialog opens and the share event is not logged.
        mPostInfo?.let { postInfo ->
            mPresenter?.let { presenter ->
                val bean = presenter.getShareDialogBean(postInfo)
                bean?.let { mBean ->
                    UmStatistic.eventLog("post_detail_share_icon", EventMap.getOneParamMap("post_id", postId.toString()))
                    ShareDialogFragment.showDialog(mBean, supportFragmentManager, "帖子详情")
                }
            }
        }
    }


    /**
     * 下载图片
     * @method downloadAllImages
     * @param activity
     * @param dynamicInfo
     */
    private fun downloadAllImages(activity: FragmentActivity, dynamicInfo: PostInfo) {
        // Shows progress, follows the author of an original post for a logged-in user without a
        // toast, then downloads every URL in con_img as one group.
        showLoading(activity, "下载中...")
        //原创帖子，登录时自动关注作者
        if (dynamicInfo.is_original == 1 && UserInfoExt.isLogin()) {
            mPostMainPresenter?.attentionUser(dynamicInfo.user_id, showToast = false)
        }
        dynamicInfo.con_img?.let {
            FileDownUtils.instance().downGroupNoPermission(it, true, listener = DownloadAllFileListener)
        }
    }

    /**
     * 返回发布地区文字
     * @method getPublishAreaText
     */
    private fun getPublishAreaText(): String {
        var text = ""
        mPostInfo?.let {
            // Two leading spaces separate the area from the time text. For example, area "A" gives
            // "  发布于A"; without an area nothing is appended.
            if (!it.area.isNullOrEmpty()) {
                text = "  发布于${it.area}"
            }
        }
        return text
    }

    /**
     * 初始化添加评论布局
     * @method initCommentSubmit
     */
    private fun initCommentSubmit(editLayout: CommentEditLinearLayout?) {
        // A null view gets no hint and no submit listener.
        if (null == editLayout) {
            return
        }
        editLayout.setHintText(getString(R.string.circle_dynamic_comment_hint_1))
        editLayout.setOnCommentClickLinstener(object : CommentEditLinearLayout.OnCommentClickListener {
            // The checks run in this order: login, phone binding, repeated text, remembering the
            // text, copying the images, then choosing between a top-level comment and a reply.
            override fun onSubmit(replaySomeone: Boolean, imgIndex: Int) {
                if (UserInfoExt.isLogin()) {
                    // When checkNoPhone() is true, the bind-phone dialog is shown and nothing is
                    // sent.
                    if (checkNoPhone()) {
                        bindPhoneStyleDialog(supportFragmentManager, "", listener = {}, cancelListener = {})
                        return
                    }

                    // Non-owners cannot send the same text twice in a row; the post owner is
                    // exempt. mLastCommentText starts as "-1-" so the first submission is only
                    // blocked if the user types exactly that.
                    if (mLastCommentText == editLayout.getText() && !isSelfPost()) {// 非帖子主人不能重复发送相同内容
                        showToastShort("这一句话你已经撩过了，换个内容吧~")
                        return
                    }
                    // Empty text is never stored, so an image-only comment does not block the next
                    // submission.
                    if (!TextUtils.isEmpty(editLayout.getText())) {
                        mLastCommentText = editLayout.getText()
                    }
                    val imgs = ArrayList<String>()
                    // The images come from the bottom bar's selection, not from the dialog, and
                    // are copied so the later clear() in showCommentResult does not empty the list
                    // that was sent.
                    imgs.addAll(mBinding!!.commentLayout.imgPaths)
                    if (!replaySomeone) {//直接评论帖子
                        val postInfo = mPostInfo ?: return

                        // A top-level comment sends comment id 0, and the post author's id as the
                        // target user.
                        mPresenter?.submitComment(imgIndex, replaySomeone, postInfo.circle_id, postInfo.id, 0, postInfo.user_id, editLayout.getText(), imgs)
                        // The "from" value tells a generated rainbow text ("彩虹屁") apart from typed
                        // text ("输入文本"), based on isRainbowFart().
                        UmStatistic.eventLog("post_detail_comment_send",
                                EventMap.getTwoParamMap("post_id", postId.toString(), "from", if (editLayout.isRainbowFart()) "彩虹屁" else "输入文本"))
                        mCommentEditLayout?.closeKeyBoard()
                        return
                    }

                    //回复评论
                    if (mReplyComment == null) {
                        // A reply is sent only when a reply target was stored by tapping a
                        // comment's reply button.
                        return
                    }
                    // safeLet runs the block only when both the post and the reply target are
                    // non-null. A reply sends that comment's id and its author's id.
                    safeLet(mPostInfo, mReplyComment) { postInfo, comment ->
                        mPresenter?.submitComment(imgIndex, replaySomeone, postInfo.circle_id, postInfo.id, comment.id, comment.user_id, editLayout.getText(), imgs)
                        mCommentEditLayout?.closeKeyBoard()
                    }
                    return
                }
                // Reached only by guests. The login page opens and nothing is sent.
                RouterHelper.showLoginPage()
            }
        })
    }

    /**
     * 判断当前用户是否是帖子的主人
     * @method isSelfPost
     */
    private fun isSelfPost(): Boolean {
        val userId = UserInfoExt.getUserId()
        // Requires a positive author id, so an unset id of 0 never matches a user id of 0.
        return if (mPostInfo?.user_id ?: 0 > 0 && userId == mPostInfo?.user_id) {
            true
        } else false
    }

    /**
     * Closes the keyboard first, so the picker is not covered. On API 23 and above the picker
     * opens only after storage permission is granted. Below that, no runtime request is made.
     */
    private fun selectImages(curSize: Int) {
        mCommentEditLayout?.closeKeyBoard()// 关闭键盘
        if (DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.M) {//6.0
            PermissionUtil.externalStorage(this, object : RequestPermissionSuccessListener(getActivity()) {
                override fun onRequestPermissionSuccess() {
                    openImageSelector(curSize)
                }
            })
        } else {
            openImageSelector(curSize)
        }
    }

    private fun openImageSelector(curSize: Int) {
        // Opens the image picker for images only, with the camera and original-size option turned
        // off. curSize is the largest number the user may pick, and the result comes back to
        // onActivityResult under request code 100.
        Matisse.from(this@PostDetailActivity)
            .choose(MimeType.ofImage())
            .thumbnailScale(0.85f)
            .imageEngine(com.zhihu.matisse.engine.impl.GlideEngine())
            .capture(false)
            .captureStrategy(CaptureStrategy(false, "com.android.valmevik.lordador.fileprovider"))
            .maxSelectable(curSize)
            .originalEnable(false)
            .forResult(100)
    }

    /**
     * 加载帖子详情
     * @method loadPostDetail
     */
    private fun loadPostDetail() {
        //根据帖子的id获取帖子详情
        mPresenter?.loadPostInfo(postId)
    }

    /**
     * 检查权限后下载所有图片
     * @method checkPermissionAndDownloadAll
     * @param view
     */
    private fun checkPermissionAndDownloadAll(view: View) {
        // Saves the given view as an image after storage permission on API 23 and above. A denial,
        // including "never ask again", leaves the page as it is, with no message and no download.
        if (DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.M) {//6.0
            PermissionUtil.externalStorage(this, object : PermissionUtil.RequestPermissionListener {
                override fun onRequestPermissionSuccess() {
                    downloadAllPostImages(view)
                }

                override fun onRequestPermissionFailure(permissions: MutableList<String>) {

                }

                override fun onRequestPermissionFailureWithAskNeverAgain(permissions: MutableList<String>) {

                }
            })
        } else {
            downloadAllPostImages(view)
        }
    }

    /**
     * 下载所有帖子图片
     * @method downloadAllPostImages
     */
    @SuppressLint("CheckResult")
    private fun downloadAllPostImages(view: View) {
        // Logs the download event with the post's label, then renders the view off the main path,
        // and hideLoading runs when the URI string is emitted.
        showLoading(getActivity(), "下载中...", false)
        //埋点
        UmStatistic.eventLog("download_all", EventMap.getFiveParamMap("from", "帖子详情",
                "down_type", "签名/句子-整图保存", "down_location", "帖子详情",
                "post_id", postId.toString(), "label", mPostInfo?.tags.getPostLabel()
        ))
        // drawToBitmap needs a laid-out view, so the view passed in must already be measured on
        // screen.
        val downloadObservable = Observable.create<String> {
            val bitmap = view.drawToBitmap()
            val uri = MediaStore.Images.Media.insertImage(contentResolver, bitmap, null, null)
            // RxJava 2 rejects null in onNext, so a failed insertImage, which returns null, is
            // passed on as an empty string.
            it.onNext(uri ?: "")
            it.onComplete()
        }
        downloadObservable.applyIoSchedulers().subscribe {
            hideLoading()
        }
    }

    /**
     * 更新关注和取消关注
     * @method updateFollowVisibility
     */
    private fun updateFollowVisibility() {
        //已关注时隐藏关注按钮
        if (mPostInfo != null && mPostInfo!!.care_status == 1) {
            // Both the header's and the collapsed title's follow buttons are hidden or shown
            // together.
            mBinding?.followTitleTextView?.visibility = View.GONE
            mBinding?.followTextView?.visibility = View.GONE
        } else {
            mBinding?.followTitleTextView?.visibility = View.VISIBLE
            mBinding?.followTextView?.visibility = View.VISIBLE
        }
    }


    /**
     * Does nothing when the post has no essence_info. bindPostInfo calls it only for the post's
     * author.
     */
    private fun updateFineStatus(mDynamic: PostInfo?) {
        //设置精华按钮
        mDynamic?.essence_info?.let { essenceInfo ->
            val status = essenceInfo.apply_essence_status
            // Made visible first because the view is reused across reloads; status 0 then hides it
            // again.
            mBinding?.applyFineTextView?.visibility = View.VISIBLE
            // Status 1 is applyable, or cooling down while unlock_days > 0; 2 is under review; 3
            // is rejected and open to appeal.
            when (status) {
                0 -> {
                    mBinding?.applyFineTextView?.visibility = View.GONE
                }
                1 -> {
                    if (essenceInfo.unlock_days > 0) {
                        //精华冷却中
                        mBinding?.applyFineTextView?.setBackgroundResource(R.mipmap.ic_post_detail_cd_ing)
                        mBinding?.applyFineTextView?.text = resources.getString(R.string.string_coding_fine)
                        mBinding?.applyFineTextView?.setTextColor(resources.getColor(R.color.color_adb2be))
                    } else {
                        mBinding?.applyFineTextView?.setBackgroundResource(R.mipmap.ic_post_detail_apply_fine)
                        mBinding?.applyFineTextView?.text = resources.getString(R.string.string_apply_fine)
                        mBinding?.applyFineTextView?.setTextColor(resources.getColor(R.color.color_white))
                    }
                }
                2 -> {//审核中
                    mBinding?.applyFineTextView?.setBackgroundResource(R.mipmap.ic_post_detail_review_fine)
                    mBinding?.applyFineTextView?.text = resources.getString(R.string.string_review_fine)
                    mBinding?.applyFineTextView?.setTextColor(resources.getColor(R.color.color_ffadb2be))
                }
                3 -> {//已拒绝
                    mBinding?.applyFineTextView?.setBackgroundResource(R.mipmap.ic_post_detail_appeal_fine)
                    mBinding?.applyFineTextView?.text = resources.getString(R.string.string_appeal_fine)
                    mBinding?.applyFineTextView?.setTextColor(resources.getColor(R.color.color_ff292a2d))
                }
            }
            // The listener captures status and essenceInfo from this bind. Each reload calls this
            // again and replaces it, so a tap always uses the latest server state.
            mBinding?.applyFineTextView?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Only status 1 and 3 open a dialog. Status 0 and 2, including review, ignore
                    // the tap.
                    when (status) {
                        1 -> {
                            if (essenceInfo.unlock_days > 0) {
                                //弹出精华冷却中已锁定%s天
                                EliteStopDialog.showDialog(supportFragmentManager, TypeConversionUtil.intToString(essenceInfo.reject_times), TypeConversionUtil.intToString(essenceInfo.unlock_days), object : EliteStopDialog.OnKnowListener {
                                    override fun onKnow() {

                                    }
                                })
                            } else {
                                //弹出申请精华
                                EliteApplyDialog.showDialog(supportFragmentManager, essenceInfo.honor_name, TypeConversionUtil.intToString(essenceInfo.left_essence_times), object : EliteApplyDialog.OnApplyListener {
                                    override fun apply() {
                                        // Sends the essence application for the loaded post's id.
                                        // The id is null if the post is gone, and the presenter
                                        // receives it as is.
                                        mPresenter?.applyFine(mPostInfo?.id)
                                    }
                                })
                            }
                        }
                        3 -> {//已拒绝
                            //弹出申请申诉精华
                            AppealExquisiteDialog.showDialog(supportFragmentManager, TypeConversionUtil.intToString(essenceInfo.reject_times), TypeConversionUtil.intToString(essenceInfo.left_appeal_times), object : AppealExquisiteDialog.ApplyListener {
                                override fun onApply() {
                                    // Sends the appeal for the loaded post's id after the user
                                    // confirms in the appeal dialog.
                                    mPresenter?.appealFine(mPostInfo?.id)
                                }
                            })
                        }
                        else -> {

                        }
                    }
                }
            })
        }
    }


    /**
     * 绑定帖子信息
     * @method bindPostInfo
     */
    private fun bindPostInfo() {
        // Runs on every load. It rewrites the header and replaces every adapter listener, so the
        // handlers always read the current mPostInfo.
        mBinding?.nickNameTextView?.text = mPostInfo?.nickname
        mBinding?.usernameTextView?.text = mPostInfo?.nickname
        // A missing create_time is formatted as 0.
        mBinding?.timeTextView?.text = "${TimeUtils.date2String(TimeUtils.millis2Date((mPostInfo?.create_time
                ?: 0).toLong()), "yyyy-MM-dd HH:mm")}${getPublishAreaText()}"
        updateFollowVisibility()
        //帖子的所属人才可以申请精华
        if (mPostInfo != null && mPostInfo?.user_id == UserInfoExt.getUserId()) {
            updateFineStatus(mPostInfo)
        }
        // Recolours the bottom bar's like button from the fresh zan_status and count.
        updatePraiseView(mBinding!!.commentLayout)


        // The header avatar and the collapsed-title avatar show the same picture.
        mBinding?.avatarWidget?.setAvatar(mPostInfo?.picurl)
        mBinding?.avatarTopWidget?.setAvatar(mPostInfo?.picurl)

        mPostInfo?.let {
            // Shows the server's comment count. commentSuccess later raises it locally after each
            // new comment.
            mBinding!!.commentLayout.setCommentNum(it.comment_num)
        }

        mBinding!!.commentLayout.setOnCommentLayoutClick(object : CommentLikeLineLayoutView.OnCommentLayoutClick {
            override fun onPraiseClick(view: View) {
                //点赞帖子
                if (UserInfoExt.isLogin()) {
                    // Likes are sent only for a loaded post. The server's answer comes back
                    // through praiseSuc, which updates the button.
                    mPostInfo?.let { postInfo ->
                        val id = postInfo.id
                        // zan_status 1 means the post is already liked, so 2 is sent to cancel;
                        // any other value sends 1 to like.
                        val zanStatus = if (mPostInfo != null && mPostInfo!!.zan_status == 1) 2 else 1
                        mPostMainPresenter?.praisePost(id, zanStatus)
                        UmStatistic.eventLog("post_detail_like",
                                EventMap.getTwoParamMap("post_id", postId.toString(), "type", if (zanStatus == 2) "取消" else "点赞"))
                    }
                } else {
                    RouterHelper.showLoginPage()
                }
            }

            override fun goCommentPosition() {
                //跳转到评论位置
                mBinding?.appBarLayout?.setExpanded(false)
                // Position 1 is the first comment below the post.
                mBinding!!.postContentRecyclerView.smoothScrollToPosition(1)

                // With only the post row loaded, the comment input opens instead of leaving the
                // user at an empty list.
                if (mCommentAdapter.data.size <= 1) { // 需要填写评论
                    // Simulates a tap on the bar's text area, which opens the same input as
                    // tapping it by hand.
                    mBinding!!.commentLayout.onClick(mBinding!!.commentLayout.findViewById(R.id.view_text_bg))
                }
            }

            // Opens the dialog as a top-level comment, pre-filled with the bar's draft text, with
            // position 0.
            override fun onCommentContentClick(content: String) {
                content?.let {
                    showCommentInputDialog("", it, false, 0)
                }
            }

            override fun onImgChooseClick(curSize: Int) {
                // The bar reports how many more images may be chosen, and that count limits the
                // picker.
                selectImages(curSize)
            }

            override fun onImgRemove(paths: List<String>) {
            }

            override fun share() {
                sharePost()
            }

            override fun rainbow() {
                if (UserInfoExt.isLogin()) {
                    if (checkNoPhone()) {
                        bindPhoneStyleDialog(supportFragmentManager, "", listener = {}, cancelListener = {})
                        return
                    }
                    // Fetches a list of ready-made texts from the server before commenting. An
                    // empty or missing list sends nothing.
                    PostDetailApiDao.rainbow().subscribe(object : CommHandleSubscriber<BaseListBean<String>>() {
                        override fun onResult(bean: BaseListBean<String>?) {
                            //获取到彩虹屁后直接以登录用户的身份进行评论
                            if (bean != null && null != bean.list && bean.list.isNotEmpty()) {
                                mPostInfo?.let {
                                    // Makes showCommentResult show the success dialog once and
                                    // then reset the flag. Image index -1 and an empty image list
                                    // mean a text-only comment.
                                    mShowTipAfterComment = true
                                    // Random().nextInt(size) picks an index from 0 to size-1; for
                                    // example, 3 texts give index 0, 1 or 2. The current user's id
                                    // goes where a top-level comment normally passes the post
                                    // author's id.
                                    mPresenter?.submitComment(-1, false, it.circle_id, it.id, 0, UserInfoExt.getUserId(),
                                            bean.list[Random().nextInt(bean.list.size)], arrayListOf<String>())
                                }
                            }
                        }
                    })
                } else {
                    RouterHelper.showLoginPage()
                }
            }
        })

        //设置评论加载更多监听器
        mCommentAdapter.loadMoreModule.setOnLoadMoreListener {
            mPresenter?.addPage()
            mPresenter?.loadComments(postId, mPresenter?.page ?: 1, mCommentSort, "0")
        }
        //设置话题、圈子、合集及评论排序监听器
        mCommentAdapter.setOnRelativeContentClickListener(object : PostDetailAdapter.RelativeContentClickListener {
            // Circles and collections share circle_id. isCircle decides whether it opens the
            // circle home page or the album (合集) detail page.
            override fun onCircleClick(categoryId: Int, model: CircleBoxBean) {
                if (model.isCircle) {
                    UmStatistic.eventLog("post_detail_more_circle", EventMap.getThreeParamMap("post_id", postId.toString(), "circle_id", model.circle_id.toString(), "circle_name", model.title.toString()))
                    RouterHelper.showCircleHomepageActivity(model.circle_id)
                } else {
                    UmStatistic.eventLog("post_detail_more_collection", EventMap.getTwoParamMap("post_id", postId.toString(), "target", model.circle_id.toString()))
                    RouterHelper.showAlbumDetailActivity(model.circle_id)
                }
            }

            override fun onTagClick(categoryId: Int, tag: Tag?) {
                // A null tag is ignored. Otherwise the topic page opens with the tag id as a
                // string.
                tag?.let {
                    val id = it.id
                    UmStatistic.eventLog("post_detail_more_tag", EventMap.getTwoParamMap("post_id", postId.toString(), "target", it.topic_name))
                    RouterHelper.showTopicDetailActivity(TypeConversionUtil.intToString(id))
                }
            }

            override fun onNewSortSelected() {
                // Switching sort starts again from the first page. Order "1" is newest and "2" is
                // hottest, and the list scrolls to the first comment once loaded.
                mNeedScrollToFirstComment = true
                mCommentSort = "1"
                mPresenter?.setPage()
                mPresenter?.loadComments(postId, mPresenter?.page ?: 1, "1", "0")
            }

            override fun onHotSortSelected() {
                // Mirrors onNewSortSelected with order "2": it resets the page and scrolls to the
                // first comment once loaded.
                mNeedScrollToFirstComment = true
                mCommentSort = "2"
                mPresenter?.setPage()
                mPresenter?.loadComments(postId, mPresenter?.page ?: 1, "2", "0")
            }
        })

        mCommentAdapter.setOnActivityClickListener(object : PostDetailAdapter.ActivityClickListener {
            override fun onActivityJoin(specialInfo: Special) {
                // Opens the topic page with the special's target string unchanged.
                RouterHelper.showTopicDetailActivity(specialInfo.target)
            }

            override fun onActivityDetail(specialInfo: Special) {
                val albumId = TypeConversionUtil.stringToInt(specialInfo.target)
                // Only positive album ids are opened, so a target that is missing or does not
                // convert to a positive id is ignored.
                if (albumId > 0) {
                    RouterHelper.showAlbumDetailActivity(albumId, false)
                }
            }

            override fun onActivityShow(specialInfo: Special) {
                // A null target_tool is skipped. Otherwise the router decides where it leads, with
                // "帖子" as the source label.
                specialInfo.target_tool?.let {
                    RouterHelper.actionTo(getActivity(), supportFragmentManager, it, "帖子")
                }
            }
        })

        mCommentAdapter.setOnFuncClickListener(object : PostDetailAdapter.FuncClickListener {
            // Dispatches the function buttons of the post row by their string code. An unknown
            // code falls through and does nothing.
            override fun onFuncAction(funcType: String, postInfo: PostInfo) {
                when (funcType) {
                    "COPY_SENTENCE" -> {
                        // The presenter copies the first net word of the post, and the shared
                        // download_all event is logged with down_type "复制句子".
                        mPresenter?.copyFirstNetWord(postInfo)

                        UmStatistic.eventLog("download_all", EventMap.getFiveParamMap("from", "帖子详情",
                                "down_type", "复制句子", "down_location", "帖子详情",
                                "post_id", postId.toString(), "label", postInfo.tags.getPostLabel()))
                    }
                    "COPY_NET_NAME" -> {
                        // Copies the post's net names, logged under the same download_all event
                        // with its own down_type.
                        mPresenter?.copyNetWords(postInfo)

                        UmStatistic.eventLog("download_all", EventMap.getFiveParamMap("from", "帖子详情",
                                "down_type", "复制网名", "down_location", "帖子详情",
                                "post_id", postId.toString(), "label", postInfo.tags.getPostLabel()))
                    }
                    "DOWNLOAD_ALL" -> {
                        //下载所有图片
                        UmStatistic.eventLog("post_detail_download_all", EventMap.getOneParamMap("post_id", postId.toString()))
                        if (DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.M) {//6.0
                            PermissionUtil.externalStorage(getActivity(), object : RequestPermissionSuccessListener(getActivity()) {
                                override fun onRequestPermissionSuccess() {
                                    // After permission on API 23 and above, or right away below
                                    // it, all images of the post are downloaded.
                                    downloadPostImages(getActivity(), postInfo)
                                }
                            })
                        } else {
                            downloadPostImages(getActivity(), postInfo)
                        }
                    }
                    "DOWNLOAD_VIDEO" -> {
                        if (SDKUtil.isAfter23()) {
                            PermissionUtil.externalStorage(getActivity(), object : RequestPermissionSuccessListener(getActivity()) {
                                override fun onRequestPermissionSuccess() {
                                    // The video download gets the same permission gate as the
                                    // image download above.
                                    downloadVideo(postInfo)
                                }
                            })
                        } else {
                            downloadVideo(postInfo)
                        }
                    }
                    "COPY_TEXT" -> {
                        //复制文案
                        UmStatistic.eventLog("post_detail_copy", EventMap.getOneParamMap("post_id", postId.toString()))
                        UmStatistic.eventLog("download_all", EventMap.getFiveParamMap("from", "帖子详情",
                                "down_type", "复制文案", "down_location", "帖子详情",
                                "post_id", postId.toString(), "label", postInfo.tags.getPostLabel()))
                        // Copies the post's con text to the clipboard and confirms with a toast.
                        ClipboardUtils.copyText(postInfo.con)
                        showToastShort("复制成功")
                    }
                    "EXPOSURE_POST" -> {//曝光帖子
                        // Opens the exposure dialog as a bottom sheet for this post and its
                        // author.
                        RouterHelper.showPostExPoseDialog(postInfo.id, postInfo.user_id).setShowBottom(true).show(getSupportFragmentManager())
                    }
                    "COLLECT_POST" -> {//收藏帖子
                        // Collecting requires login; guests go to the login page instead.
                        if (!UserInfoExt.isLogin()) {
                            RouterHelper.showLoginPage()
                            return
                        }
                        UmStatistic.eventLog("post_detail_collect", EventMap.getOneParamMap("post_id", postId.toString()))
                        // Opens the collection dialog for postId with type 1, the same call
                        // onCollectClick makes.
                        RouterHelper.showCollectionDialog(supportFragmentManager, postId, 1)
                    }
                    "SHARE_ARTICLE" -> { //帖子分享
                        sharePost()
                    }
                }
            }

            // The post row supplies the view to save as an image. A null view saves nothing.
            override fun onFuncViewClick(view: View?) {
                view?.let {
                    checkPermissionAndDownloadAll(it)
                }
            }
        })

        mCommentAdapter.setOnTaoTuChildClickListener(object : TaoTuAdapter.OnTaoTuChildClickListener {
            override fun onCopySentenceClick(position: Int, item: TaoTuBean) {
                // Copies the text of this image set through the presenter.
                mPresenter?.copyMemo(item)
            }

            override fun onDownloadClick(position: Int, item: TaoTuBean) {
                // 下载套图
                // Null avatar or card URLs are skipped. When both are missing, nothing is
                // downloaded.
                val taoTuImgPaths = mutableListOf<String>().apply {
                    val tqa = item.q_avatar
                    tqa?.let {
                        add(tqa)
                    }
                    item.q_card?.let {
                        add(it)
                    }
                }
                if (taoTuImgPaths.isNotEmpty()) {
                    // Progress is shown only when there is something to download.
                    showLoading(getActivity(), "套图下载中...")
                    //埋点： 下载套图
                    UmStatistic.eventLog("download_all", EventMap.getFiveParamMap("from", "帖子详情",
                            "down_type", "下载套图", "down_location", "帖子详情",
                            "post_id", postId.toString(), "label", mPostInfo?.tags.getPostLabel()))
                    FileDownUtils.instance().downGroupNoPermission(taoTuImgPaths, true, listener = TaoTuDownloadFileListener)
                }
            }

            // Collecting an image set collects the whole post. Guests go to the login page.
            override fun onCollectClick(position: Int, item: TaoTuBean) {
                if (!UserInfoExt.isLogin()) {
                    RouterHelper.showLoginPage()
                    return
                }
                UmStatistic.eventLog("post_detail_collect", EventMap.getOneParamMap("post_id", postId.toString()))
                RouterHelper.showCollectionDialog(supportFragmentManager, postId, 1)
            }

            override fun onExposureClick(position: Int, item: TaoTuBean) {
                // Exposure always targets the loaded post, not the tapped image set.
                mPostInfo?.let {
                    RouterHelper.showPostExPoseDialog(it.id, it.user_id).setShowBottom(true).show(getSupportFragmentManager())
                }
            }

            override fun onCopyNetNameClick(position: Int, item: TaoTuBean) {
                // Copies the net name of this image set through the presenter.
                mPresenter?.copyNickname(item)
            }
        })


        mCommentAdapter.setOnSecondCommentClickListener(object : PostDetailAdapter.SecondCommentClickListener {
            // Opens the home page of the tapped comment's author. No reply input is shown.
            override fun onSecondCommentReply(position: Int, bean: CommentDataBean) {
                bean?.let {
                    RouterHelper.showUserHomePage(it.user_id)
                }
            }

            // Opens the detail page of the tapped comment, together with postId.
            override fun onSecondCommentClick(position: Int, bean: CommentDataBean) {
                bean?.let {
                    val id = it.id
                    //查看子评论详情
                    RouterHelper.showCommentDetailActivity(id, postId)
                }
            }
        })
    }

    override fun showPostInfo(postInfo: PostInfo) {
        // Stored before binding, because bindPostInfo and every listener it sets read mPostInfo.
        mPostInfo = postInfo

        bindPostInfo()
        // Resets the list to the post row alone, so earlier comments vanish until showPostDetail
        // supplies them.
        mCommentAdapter.setNewInstance(mutableListOf(PostDetail(postInfo, null, -2000)))
    }

    /**
     * 显示帖子正文及评论列表
     * @method showPostDetail
     */
    override fun showPostDetail(postDetailCommentList: List<PostDetail>, isRefresh: Boolean) {
        // Ends the pull-to-refresh indicator whether this delivery is a refresh or a load-more
        // page.
        mBinding!!.refreshLayout.finishRefresh()
        // A refresh with no comments still shows the post row followed by a -1001 placeholder row.
        // commentSuccess removes that placeholder once a comment is posted.
        if (isRefresh && postDetailCommentList.isEmpty()) {
            val list = arrayListOf<PostDetail>()
            //显示帖子正文
            var postDetail = PostDetail(mPostInfo, null, -2000)
            list.add(postDetail)

            //无评论占位
            list.add(PostDetail(null, null, -1001))
            mCommentAdapter.setNewInstance(list)
        } else if (isRefresh) {//刷新加载
            val list = arrayListOf<PostDetail>()
            //显示帖子正文
            var postDetail = PostDetail(mPostInfo, null, -2000)

            list.add(postDetail)
            //显示帖子的评论
            list.addAll(postDetailCommentList)

            if (mNeedScrollToFirstComment) {
                // The 50 ms delay lets the scroll run after setNewInstance below has replaced the
                // list; otherwise it would target the old rows. The flag is cleared there so later
                // refreshes keep their position.
                mBinding?.postContentRecyclerView?.postDelayed(Runnable {
                    mLayoutManager.scrollToPositionWithOffset(1, 0)
                    mNeedScrollToFirstComment = false
                }, 50)
            }

            mCommentAdapter.setNewInstance(list)
        } else {
            // A load-more page is appended. An empty page calls loadMoreEnd, which stops further
            // load-more requests until a refresh replaces the list.
            mCommentAdapter.addData(postDetailCommentList)
            if (postDetailCommentList.isNotEmpty()) {
                mCommentAdapter.loadMoreModule.loadMoreComplete()
            } else {
                mCommentAdapter.loadMoreModule.loadMoreEnd()
            }
        }

        if (needCollapseAppBar) {
            // This is one-shot: the flag is cleared so later refreshes and load-more pages do not
            // collapse the app bar again.
            needCollapseAppBar = false
            // The app bar sits in a CoordinatorLayout, so its behavior can be moved directly
            // instead of animating setExpanded.
            val layoutParams = mBinding?.appBarLayout?.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = layoutParams.behavior
            // Posted so the first RecyclerView child has been measured. The app bar is then offset
            // upward by that child's height; for example, a 600 px child gives an offset of -600.
            mBinding?.postContentRecyclerView?.post(Runnable {
                if (behavior is AppBarLayout.Behavior) {
                    val childRv = mBinding!!.postContentRecyclerView
                    if (childRv.childCount > 0) {
                        val rvChild = childRv!!.getChildAt(0)
                        val topViewHeight = rvChild.measuredHeight
                        behavior.setTopAndBottomOffset(-topViewHeight.toFloat().toInt())
                    }
                }
                // Position 1 is the first comment, because the post body sits at position 0.
                mLayoutManager.scrollToPositionWithOffset(1, 0)
            })
        }
    }

    /**
     * 点赞评论成功
     * @method praiseCommentSuc
     */
    override fun showPraise(it: PraiseInfo, position: Int) {
        //显示点赞成功提示
        showPraiseSucTips(0, it, 0)
        // The post row has no commentDataBean, so a position pointing at it changes nothing after
        // the tip.
        mCommentAdapter.data[position].commentDataBean?.let { commentDataBean ->
            if (commentDataBean.zan_status == 1) {//取消点赞
                commentDataBean.zan_status = 0
                if (commentDataBean.zan_num > 0) {
                    commentDataBean.zan_num = commentDataBean.zan_num - 1
                }
            } else {//点赞
                commentDataBean.zan_status = 1
                commentDataBean.zan_num = commentDataBean.zan_num + 1
            }
            mCommentAdapter.notifyItemChanged(position)
        }
    }

    override fun showToast(message: String) {
        // Messages from the presenter are shown as short toasts.
        showToastShort(message)
    }

    override fun showErrorMessage(message: String) {
        // Error messages use the same short toast as ordinary messages.
        showToastShort(message)
    }

    /**
     * 精华申请结果返回后刷新帖子
     * @method showFineAppeal
     * @param fineAppealResult
     */
    override fun showFineAppeal(fineAppealResult: FineAppealResult) {
        // Reloads the whole post, so the essence button is redrawn from the server's new status.
        loadPostDetail()
    }

    override fun showFineAppealDetail(it: FineAppealResult) {
        // Handled like showFineAppeal: a full reload refreshes the essence state.
        loadPostDetail()
    }

    /**
     * 关注用户结果
     * @method attentionUser
     * @param attentionBean
     */
    override fun attentionUser(attentionBean: AttentionBean) {
        // Only status 1 changes the page. Any other status leaves the follow buttons as they were.
        if (attentionBean.status == 1 /*成功*/) {
            mPostInfo?.let {
                attentionBean.attentionUserID = it.user_id
            }
            // Marking the post as followed hides both follow buttons.
            mPostInfo?.care_status = 1/*已关注状态*/
            updateFollowVisibility()
        }
    }

    /**
     * 评论成功
     * @method commentSuccess
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun commentSuccess(eventMessage: EventMessage<CommentDataBean>) {
        // Every bus handler here takes EventMessage, and its type argument is erased at run time,
        // so each one checks the tag to act only on its own messages.
        if (eventMessage.tag == "EVENT_COMMENT_SUCCESS") {
            // Row 0 is read below, so an empty list returns before touching it.
            if (mCommentAdapter.data.isNullOrEmpty()) {
                return
            }
            mPostInfo?.let {
                //评论数加1
                it.comment_num = it.comment_num + 1
                //回到列表第一项更新评论数
                mCommentAdapter.data[0].postInfo?.let { postInfo ->
                    postInfo.comment_num
                    // The post row is notified with a payload instead of a full rebind.
                    mCommentAdapter.notifyItemChanged(0, 3)
                }
                // The bottom bar shows the same count as the post row.
                mBinding!!.commentLayout.setCommentNum(it.comment_num)
            }

            // Iterates over a copy because remove() changes the adapter's list, and changing a
            // list while looping over it directly would throw ConcurrentModificationException.
            mCommentAdapter.data.toList().forEach { postDetail ->
                run {
                    if (postDetail.type == -1001) {// 显示无评论状态，需要干掉
                        mCommentAdapter.remove(postDetail)
                    }
                }
            }
        }

    }


    /**
     * 注解注入以后的回调函数
     * @method initDataContinue
     * @param savedInstanceState
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        // 未传入帖子id时使用默认帖子
        if (postId == 0) {
            postId = 14756640
        }
        // Logs the page visit with the final postId, after the fallback above.
        UmStatistic.eventLog("post_detail_enter", EventMap.getOneParamMap("post_id", postId.toString()))
        if (!backgroundImageUrl.isNullOrEmpty()) {
            // Loads the blurred background from the passed URL, or from a bundled image when none
            // was given.
            mBinding!!.bgImageView.loadBlurImage(backgroundImageUrl)
        } else {
            mBinding!!.bgImageView.loadBlurImage(R.mipmap.icon_album_deflut)
        }

        //根据帖子的id获取帖子详情
        mPresenter?.loadPostInfo(postId)

        // These views all route to onClick below, which tells them apart by view id, so each id
        // here needs a branch there.
        mBinding!!.closeImageView.setOnClickListener(this)
        mBinding!!.followTextView.setOnClickListener(this)
        mBinding!!.backImageView.setOnClickListener(this)
        mBinding!!.followTitleTextView.setOnClickListener(this)
        mBinding!!.nickNameTextView.setOnClickListener(this)
        mBinding!!.avatarWidget.setOnClickListener(this)
        mBinding!!.timeTextView.setOnClickListener(this)
        // The layout manager is attached before the adapter. Turning off change animations makes
        // the notifyItemChanged calls for likes and counts redraw rows in place, without
        // cross-fading.
        mBinding!!.postContentRecyclerView.layoutManager = mLayoutManager
        (mBinding!!.postContentRecyclerView.itemAnimator as SimpleItemAnimator)
                .supportsChangeAnimations = false
        mBinding!!.postContentRecyclerView.adapter = mCommentAdapter
        // Handles taps on views inside rows. Both guards keep data[position] inside the list; for
        // example, with 3 rows, positions 0 to 2 pass and 3 returns.
        mCommentAdapter.setOnItemChildClickListener { adapter, view, position ->
            //判断集合是否为空
            if (mCommentAdapter.data.isEmpty() || position < 0) {
                return@setOnItemChildClickListener
            }

            if (position >= mCommentAdapter.data.size) {
                return@setOnItemChildClickListener
            }

            val id = view.id
            if (id == R.id.viewPraise) {//点赞
                mCommentAdapter.data[position].commentDataBean?.let {
                    // The comment and its row index go to the presenter.
                    mPresenter?.praiseComment(it, position)
                }
            } else if (id == R.id.iv_report) {//举报
                mCommentAdapter.data[position].commentDataBean?.let {
                    // Reports the comment with type 2 and the comment's id.
                    RouterHelper.showReportActivity(2, it.id, false)
                }
            } else if (id == R.id.iv_avatar || id == R.id.tv_nick_name || id == R.id.tv_time) {
                //进入他人主页
                mCommentAdapter.data[position].commentDataBean?.user_id?.let {
                    RouterHelper.showUserHomePage(it)
                }
            } else if (id == R.id.tv_comment_reply) { //回复评论
                // Remembered for onSubmit, which replies to this comment's id and author.
                mReplyComment = mCommentAdapter.data[position].commentDataBean
                // mReplyComment is set even when the comment has no user_name, but the dialog
                // opens only when a name exists.
                mReplyComment?.user_name?.let {
                    showCommentInputDialog(it, "", true, position)
                }
            }

        }

        // A pull refresh reloads the whole post, and showPostInfo first cuts the list back to the
        // post row.
        mBinding!!.refreshLayout.setOnRefreshListener(OnRefreshListener {
            //加载帖子详情
            loadPostDetail()
        })
        //根据折叠状态切换标题栏和状态栏
        mBinding!!.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateChangeListener.AppBarLayoutState?, verticalOffset: Int) {
                if (state != null) {
                    when (state) {
                        // Only the fully collapsed state shows the toolbar; the expanded and
                        // intermediate states, and a null state, all hide it.
                        AppBarStateChangeListener.AppBarLayoutState.COLLAPSED -> {
                            mBinding!!.toolbar.visibility = View.VISIBLE
                            ImmersionBar.with(this@PostDetailActivity)
                                    .titleBar(mBinding!!.toolbar)
                                    .statusBarColor(R.color.color_white)
                                    .statusBarDarkFont(true, 0.2f)
                                    .init()
                        }
                        AppBarStateChangeListener.AppBarLayoutState.EXPANDED -> {
                            mBinding!!.toolbar.visibility = View.GONE
                            ImmersionBar.with(this@PostDetailActivity).transparentStatusBar().statusBarDarkFont(true, 0.2f).init()
                        }
                        else -> {
                            mBinding!!.toolbar.visibility = View.GONE
                            ImmersionBar.with(this@PostDetailActivity).transparentStatusBar().statusBarDarkFont(true, 0.2f).init()
                        }
                    }
                } else {
                    mBinding!!.toolbar.visibility = View.GONE
                    ImmersionBar.with(this@PostDetailActivity).transparentStatusBar().statusBarDarkFont(true, 0.2f).init()
                }
            }
        })

        //帖子更多操作

        mBinding!!.moreImageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                mPostInfo?.let {
                    // The more dialog gets the loaded post and this activity. It stays closed
                    // before the first load.
                    PostMoreDialog.showDialog(getSupportFragmentManager(), it, this@PostDetailActivity)
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the same number passed in openImageSelector. Other request codes fall through to
        // the base class only.
        if (requestCode == 100) {
            if (data != null) {
                // Matisse returns the chosen files' paths from the result intent.
                val mediaList = Matisse.obtainPathResult(data)
                // An empty selection keeps the images already chosen.
                if (mediaList.size > 0) {
                    // The bar receives the new selection, and onSubmit later copies it from there.
                    mBinding!!.commentLayout.setImagePaths(mediaList)
                }
            }
            return
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // The close and back buttons both just finish this page.
            R.id.iv_close, R.id.iv_back -> this@PostDetailActivity.finish()
            R.id.tv_follow, R.id.tv_follow_title -> {
                if (UserInfoExt.isLogin()) {
                    mPostInfo?.let { it ->
                        val userId = it.user_id
                        UmStatistic.eventLog("post_detail_follow",
                                EventMap.getTwoParamMap("post_id", postId.toString(), "user_id", userId.toString()))
                        // Unlike the automatic follow in downloadAllImages, this call keeps the
                        // presenter's default toast. The result returns through attentionUser.
                        mPostMainPresenter?.attentionUser(userId)
                    }
                } else {
                    RouterHelper.showLoginPage()
                }
            }
            R.id.iv_avatar, R.id.tv_nick_name, R.id.tv_time -> {
                // The header avatar, nickname and time all open the author's home page.
                mPostInfo?.user_id?.let {
                    RouterHelper.showUserHomePage(it)
                }
            }
            else -> {
            }
        }
    }


    /**
     * 删除帖子或不感兴趣后，直接返回上一页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeletePost(message: EventMessage<Int>) {
        // Once the post is deleted or marked uninteresting this page has nothing to show, so it
        // closes.
        if (message.tag == "EVENT_DELETE_POST" || message.tag == "EVENT_NO_INTEREST_POST") {
            // onBackPressed is used so the page closes the same way as a back press.
            onBackPressed()
        }
    }


    /**
     * 置顶后重新加载帖子
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTopOrCancelPost(message: EventMessage<Boolean>) {
        if (message.tag == "EVENT_TOP_OR_CANCEL_TOP_POST") {
            // Reloads so the pinned or unpinned state shown matches the server.
            loadPostDetail()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransferPost(message: EventMessage<Int>) {
        // A deleted comment also reloads the whole post so counts and rows match the server.
        if (message.tag == "EVENT_TRANSFER_POST" || "EVENT_DELETE_COMMENT" == message.tag) {
            // A transferred post is reloaded in full.
            loadPostDetail()
        }
    }


    /**
     * 帖子详情点击查看更多评论，打开评论输入
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuitGroup(message: EventMessage<Int>) {
        if (message.tag == "EVENT_POST_DETAIL_MORE_COMMENT") {
            // Opens the comment input the same way as goCommentPosition does for an empty list.
            mBinding!!.commentLayout.onClick(mBinding!!.commentLayout.findViewById(R.id.view_text_bg))
        }
    }


    /**
     * Runs on every focus change. On devices with a navigation bar, the spacer at the bottom is
     * resized to that bar's height so the bottom bar is not hidden behind it.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (BarUtils.isSupportNavBar()) {
            // Posted so the height change is applied after the current layout pass.
            mBinding!!.bottomView.post(Runnable {
                val layoutParams = mBinding!!.bottomView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = BarUtils.getNavBarHeight()
                mBinding!!.bottomView.layoutParams = layoutParams
            })
        }
    }


    /**
     * 点赞成功
     */
    override fun praiseSuc(praisePostInfo: PraiseInfo, type: Int) {
        // A null tip fails this comparison and is handled as a cancel. The count changes only when
        // the adapter has rows and never drops below 0; for example, 0 likes stays 0 after a
        // cancel.
        if (praisePostInfo.tip?.lowercase().equals("zan_ok")) {//点赞
            mPostInfo?.zan_status = 1
            if (mCommentAdapter.data.size > 0) {
                mPostInfo?.zan_status = 1
                mPostInfo?.zan_num = (mPostInfo?.zan_num ?: 0) + 1
            }

            // Only a like records a log point, with the post id. A cancel records nothing.
            LogUploadUtil.addLogPoint(mPostInfo?.let { LogDataUtil.getLogBean(2, 2001, "", it.id) })
        } else {
            // A cancel stores 2. updatePraiseView treats any value other than 1 as not liked, and
            // the next tap sends 1 again.
            mPostInfo?.zan_status = 2
            if (mCommentAdapter.data.size > 0) {
                mPostInfo?.zan_status = 2
                val praiseNum = (mPostInfo?.zan_num ?: 0) - 1
                mPostInfo?.zan_num = if (praiseNum >= 0) praiseNum else 0
            }
        }
        updatePraiseView(mBinding!!.commentLayout)
    }


    /**
     * Resets the repeat guard and the rainbow tip flag, so the next attempt runs as a fresh one
     * even with the same text.
     */
    override fun showFailure(message: String) {
        hideLoading()
        mLastCommentText = "-1-"
        mShowTipAfterComment = false
        showToastShort(message)
    }

    /**
     * 评论发布成功
     */
    override fun showCommentResult(data: CommentResultBean, position: Int, replay: Boolean, mCircleId: Int, mPostId: Int,
                                   commentId: Int, mPostUserID: Int, text: String, imgPaths: List<String>) {
        hideLoading()

        // Builds the comment locally from the returned id and the current user's profile, so it
        // appears without a reload. The time is in seconds; for example, 5500 ms gives 5.
        val _comment = CommentDataBean(data.comment_id, 0, text ?: "", imgPaths, mCircleId, mPostId,
                System.currentTimeMillis() / 1000L, UserInfoExt.getUserId(), UserInfoExt.getNickName(),
                UserInfoExt.getAvatar() ?: "", mPostUserID, mPostInfo?.nickname ?: "", mPostInfo?.picurl ?: "",
                0, 0, 0, null, 1, 1, null, 1, mPostId)
        // The new comment goes out under the tag EVENT_COMMENT_SUCCESS, the same tag
        // commentSuccess filters on; that handler bumps the comment count and drops the no-comment
        // placeholder row.
        com.jess.arms.integration.EventBusManager.getInstance().post(_comment, "EVENT_COMMENT_SUCCESS")

        var comments: MutableList<CommentDataBean>? = null
        // For a reply, the new comment is added to the children of the comment at position. The
        // children are copied into a new mutable list before appending.
        if (replay) {//回复某人
            mCommentAdapter.data[position].commentDataBean?.let {
                comments = it.children?.toMutableList()
                comments?.add(_comment)
                it.children = comments
            }
            // Adapter positions count header views as well as data rows, so the header count is
            // added to the data index.
            mCommentAdapter.notifyItemChanged(position + mCommentAdapter.headerLayoutCount)
        } else {//直接评论帖子
            val postDetail = PostDetail(null, _comment, -1000)
            // Index 0 always holds the post body (type -2000), so a new top-level comment goes to
            // index 1, directly under the post, and the list scrolls there.
            mCommentAdapter.addData(1, postDetail)

            mLayoutManager.scrollToPositionWithOffset(1, 0)
        }

        // Hides the keyboard of the dialog input before the dialog closes.
        mCommentEditLayout?.let {
            KeyboardUtils.hideSoftInput(it.editInput)
        }

        // A result can arrive after onSaveInstanceState, so the dialog is dismissed allowing state
        // loss, and no exception is thrown.
        mCommentDialog?.dismissAllowingStateLoss()
        // Clears the bar's images and draft, so the next comment starts empty.
        mBinding!!.commentLayout.imgPaths.clear()
        mBinding!!.commentLayout.setImagePaths(ArrayList())
        mBinding!!.commentLayout.setCommentText("")

        if (mShowTipAfterComment) {
            mShowTipAfterComment = false
            CommentSuccessDialog.showDialog(supportFragmentManager, text ?: "")
        }
    }
}
