/*
 * Shows one comment as a header above a list of its replies, and lets the user reply, like, copy,
 * report or delete them and attach images to a reply. The presenter calls showComment to set
 * mHeaderData and build the header, then feeds rows through showData, showEmpty and the load-more
 * callbacks. selectedPosition is the shared state linking a tap to what follows: it holds the
 * adapter position (header views included) of the targeted row, or -1 for the header comment.
 * submitComment, showPraise and showSubmitResult all read it to find their row. A bottom-sheet
 * dialog holds the reply editor, and its text is copied back to the inline comment bar on dismiss.
 */
package post.main.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.jess.arms.di.component.AppComponent
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.pelletia.library.api.CommentDataBean
import com.pelletia.library.api.PraiseInfo
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.deleteTextDrawable
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.setTextDrawable
import com.pelletia.library.custom.showPraiseSucTips
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.layoutmanager.MyLinearLayoutManager
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder
import com.pelletia.library.utils.PermissionUtil
import com.pelletia.library.utils.RequestPermissionSuccessListener
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import post.main.R
import post.main.contract.CommentDetailView
import post.main.databinding.ActivityCommentDetailBinding
import post.main.databinding.ItemCommentDetailHeaderBinding
import post.main.component.DaggerCommentDetailComponent
import post.main.module.CommentDetailModule
import post.main.mvp.presenter.CommentDetailPresenter
import post.main.mvp.ui.adapter.CommentAdapter
import post.main.mvp.ui.adapter.PostDetailAdapter
import post.main.net.CommentResultBean
import post.main.widget.CommentLineLayoutView
import post.main.widget.commentLayout.CommentEditLinearLayout

/**
 * 描述：评论详情<br>
 */
@Route(path = "/Detail/CommentDetailActivity")
class CommentDetailActivity :
    BaseMvpActivity<CommentDetailPresenter, ActivityCommentDetailBinding>(), CommentDetailView {

    /**
     * Set to true whenever a reply to a row or to the header is started, and passed into
     * showReplyDialog as the reply flag; nothing here sets it back to false.
     */
    private var isReplying = false

    /**
     * Id of the comment shown in the header, injected by ARouter from the route extras; it keys
     * both the detail request and the reply-list request.
     */
    @Autowired
    @JvmField
    var commentId: Int = 0

    /**
     * Id of the post the comment belongs to; it is sent with each reply, stored in locally built
     * replies and used to open the post from the header.
     */
    @Autowired
    @JvmField
    var postId: Int = 0

    /**
     * Set only in showComment; any handler that reads it before the detail has arrived throws,
     * because the property is lateinit.
     */
    private lateinit var mHeaderData: CommentDataBean
    /**
     * Row last tapped or child-tapped, kept so the report, praise and reply paths can act on it
     * after the click returns.
     */
    private var selectedComment: CommentDataBean? = null
    /**
     * The reply dialog now on screen, if any; showReplyDialog dismisses and replaces it so at most
     * one is open.
     */
    private var replyDialog: BaseNiceDialog? = null
    /**
     * Editor inside the reply dialog, as distinct from mBinding.commentLayout, the inline bar in
     * the activity layout; it is null until the dialog view is converted.
     */
    private var commentLayout: CommentEditLinearLayout? = null
    /**
     * Null until initHeader runs, which lets refreshHeaderPraise return early before the header
     * exists.
     */
    private var headerBinding: ItemCommentDetailHeaderBinding? = null


    /**
     * Created on first use, and kept so showSubmitResult can scroll the list to a newly inserted
     * reply.
     */
    private val mLayoutManager by lazy {
        MyLinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

    /**
     * Starts empty; showData, showEmpty and showSubmitResult mutate its list, and header views
     * shift adapter positions by headerLayoutCount.
     */
    private val mAdapter by lazy {
        CommentAdapter(ArrayList(), "评论详情")
    }

    //选中的评论在适配器中的位置（含头部），-1 表示头部评论
    private var selectedPosition = -1

    /**
     * 触摸列表区域时关闭回复框和键盘
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun bindTouchListeners() {
        // Any touch on the refresh area closes the reply dialog and keyboard, then returns false
        // so the touch still reaches the layout for pulling and scrolling.
        mBinding.refreshLayout.setOnTouchListener { v, e ->
            replyDialog?.dismiss()
            commentLayout?.closeKeyBoard()
            false
        }

        // Same as above for the list itself, so scrolling the replies also dismisses an open reply
        // editor.
        mBinding.recyclerView.setOnTouchListener { v, e ->
            replyDialog?.dismiss()
            commentLayout?.closeKeyBoard()
            false
        }
    }

    /**
     * 评论布局
     */
    private fun setupCommentLayout(layout: CommentEditLinearLayout?) {
        // Does nothing when no dialog editor exists yet.
        val commentLine = layout ?: return
        commentLine.setHintText(getString(R.string.circle_dynamic_comment_hint_1))
        // Wires the dialog editor's submit button to submitComment with the editor's current text;
        // the reply target comes from selectedPosition, not from submitPlace.
        commentLine.setOnCommentClickLinstener(object :
            CommentEditLinearLayout.OnCommentClickListener {
            override fun onSubmit(isReplay: Boolean, submitPlace: Int) {
                submitComment(isReplay, commentLine.getText())
            }
        })
    }

    /**
     * 初始化评论视图
     */
    private fun setupRecyclerView() {
        mBinding.recyclerView.layoutManager = mLayoutManager
        (mBinding.recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        mAdapter.setSelectedPosition(commentId)
        mBinding.recyclerView.adapter = mAdapter
        // The second-level reply callback only opens the author's home page when user_id is
        // positive; the click callback is left empty.
        mAdapter.setListener(object : PostDetailAdapter.SecondCommentClickListener {
            override fun onSecondCommentReply(position: Int, commentData: CommentDataBean) {
                if (commentData != null && commentData.user_id > 0) {
                    RouterHelper.showUserHomePage(commentData.user_id)
                }
            }

            override fun onSecondCommentClick(position: Int, commentData: CommentDataBean) {}
        })
        // Guards against positions outside the data list, then records the target with the header
        // offset added. Example: one header view and a tap on data row 2 give selectedPosition 3,
        // which submitComment turns back into data index 2.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (position < 0 || position >= mAdapter.data.size) {
                return@setOnItemClickListener
            }
            selectedPosition = position + mAdapter.headerLayoutCount
            selectedComment = mAdapter.data[position]
            //点击一级评论，回复一级评论
            var targetName = selectedComment?.user_name ?: ""
            if (targetName.isNullOrEmpty()) {
                targetName = resources.getString(R.string.circle_tourist_name)
            }
            isReplying = true
            mBinding.commentLayout.setReplaySomeOne(targetName)
            showReplyDialog(targetName, mBinding.commentLayout.commentText, isReplying, position)
        }
        // Child taps first record the row in selectedComment, then branch on which view inside the
        // row was hit.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            selectedComment = mAdapter.data[position]
            when (view.id) {
                R.id.viewPraise -> {
                    //点赞评论
                    if (UserInfoExt.isLogin()) {
                        // Storing the header-adjusted position here is what lets showPraise find
                        // this row and call notifyItemChanged on it once the server answers.
                        selectedPosition = position + mAdapter.headerLayoutCount
                        selectedComment?.let {
                            mPresenter?.praiseComment(it.id)
                        }
                    } else {
                        RouterHelper.showLoginPage()
                    }
                }
                R.id.iv_avatar -> {
                    selectedComment?.let {
                        RouterHelper.showUserHomePage(it.user_id)
                    }
                }

                R.id.iv_report -> {
                    //举报评论或删除评论
                    KeyboardUtils.hideSoftInput(window)
                    // Report-or-delete choice: a logged-in user who is the header comment's
                    // receiver, or an admin, gets the dialog with a delete entry; everyone else
                    // goes straight to the report flow.
                    val isManageTopicPage = mHeaderData.receiver_user_id == UserInfoExt.userId
                    if (UserInfoExt.isLogin() && (isManageTopicPage || UserInfoExt.isAdmin())) {
                        if (selectedComment != null) {
                            showReportDelDialog(selectedComment!!)
                        }
                    } else {
                        if (selectedComment != null) {
                            openReportPage(selectedComment!!)
                        }
                    }
                }
            }
        }
        //长按复制评论内容
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            val content: String = mAdapter.data.get(position).comment_con
            if (!TextUtils.isEmpty(content)) {
                ClipboardUtils.copyText(content)
                showToastShort("复制成功")
            }
            true
        }
    }

    /**
     * Closes the keyboard first, then on API 23 and later asks for storage permission and opens
     * the picker only on success; older versions grant storage at install, so the picker opens at
     * once.
     */
    private fun checkStoragePermission(num: Int) {
        commentLayout?.closeKeyBoard()

        if (com.blankj.utilcode.util.DeviceUtils.getSDKVersionCode() >= 23) {
            PermissionUtil.externalStorage(
                activity,
                object : RequestPermissionSuccessListener(activity) {
                    override fun onRequestPermissionSuccess() {
                        openImagePicker(num)
                    }
                })
        } else {
            openImagePicker(num)
        }
    }

    /**
     * 打开相册选择图片
     */
    private fun openImagePicker(selectNum: Int) {
        commentLayout?.closeKeyBoard()
        // Opens an image-only picker capped at selectNum picks; request code 100 must match the
        // check in onActivityResult, which writes the chosen paths to the inline bar.
        com.zhihu.matisse.Matisse.from(this@CommentDetailActivity)
            .choose(MimeType.ofImage())
            .thumbnailScale(0.85f)
            .imageEngine(com.zhihu.matisse.engine.impl.GlideEngine())
            .capture(false)
            .captureStrategy(CaptureStrategy(false, "com.android.valmevik.lordador.fileprovider"))
            .maxSelectable(selectNum)
            .originalEnable(false)
            .forResult(100)
    }

    /**
     * 打开举报页面
     */
    private fun openReportPage(commentData: CommentDataBean) {
        // Reporting needs a login; otherwise the login page opens instead.
        if (UserInfoExt.isLogin()) {
            RouterHelper.showReportActivity(2, commentData.id)
        } else {
            RouterHelper.showLoginPage()
        }
    }

    /**
     * 初始化评论详情头部视图
     */
    private fun initHeader() {
        // Needs mHeaderData already set, which is why only showComment calls it. The inflated view
        // becomes the adapter's header, adding one to headerLayoutCount.
        headerBinding = ItemCommentDetailHeaderBinding.inflate(layoutInflater)
        val binding = headerBinding!!

        binding.avatarWidget.setAvatar(mHeaderData.user_avatar)
        // Paints the like state right after headerBinding is assigned, because refreshHeaderPraise
        // does nothing while that binding is null.
        refreshHeaderPraise()
        binding.reportIcon.setOnClickListener {
            RouterHelper.showReportActivity(2, mHeaderData.id, false)
        }
        binding.praiseIcon.setOnClickListener {
            // Likes on the header do not change selectedPosition; showPraise instead matches the
            // returned id against mHeaderData.id.
            mPresenter?.praiseComment(mHeaderData.id)
        }
        binding.nameText.text = mHeaderData.user_name
        binding.contentText.text = mHeaderData.comment_con
        // create_time is fed to millis2Date as milliseconds and shown with the pattern below.
        binding.timeText.text = TimeUtils.date2String(
            TimeUtils.millis2Date(mHeaderData.create_time),
            "yyyy/MM/dd   HH:mm"
        )
        binding.root.setPadding(0, dp2px(15).toInt(), 0, dp2px(15).toInt())

        // The two sort tabs reload the reply list with their own sort value, "2" here, the same
        // value the first load in initDataContinue uses, and swap the highlight colour and
        // selected marker between the tabs.
        binding.hotText.setOnClickListener {
            mPresenter?.loadCommentList(commentId, "2")
            binding.hotText.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.color_ffff8a9b
                )
            )
            binding.hotText.setTextDrawable(R.mipmap.post_comment_selected, 4)
            binding.newText.deleteTextDrawable()
            binding.newText.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.color_ff58595f
                )
            )
        }
        // Mirror of the tab above, reloading with "1" and moving the highlight and marker onto
        // newText.
        binding.newText.setOnClickListener {
            mPresenter?.loadCommentList(commentId, "1")
            binding.newText.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.color_ffff8a9b
                )
            )
            binding.newText.setTextDrawable(R.mipmap.post_comment_selected, 4)
            binding.hotText.deleteTextDrawable()
            binding.hotText.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.color_ff58595f
                )
            )
        }
        binding.topicText.setOnClickListener {
            RouterHelper.showPostDetailActivity(activity, postId)
        }
        mAdapter.setHeaderView(binding.root)
    }

    private fun refreshHeaderPraise() {
        val binding = this.headerBinding ?: return
        // zan_status 1 means the header is liked: icon and count take the highlight colour; any
        // other value gets the grey pair. The count is written last in either case.
        if (mHeaderData.zan_status == 1) {
            ViewCompat.setBackgroundTintList(
                binding.praiseIcon,
                ColorStateList.valueOf(resources.getColor(R.color.color_ffff8a9b))
            )
            binding.praiseText.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.color_ffff8a9b
                )
            )
        } else {
            ViewCompat.setBackgroundTintList(
                binding.praiseIcon,
                ColorStateList.valueOf(resources.getColor(R.color.color_ff63646a))
            )
            binding.praiseText.setTextColor(
                ContextCompat.getColor(
                    getActivity(),
                    R.color.color_9c9da2
                )
            )
        }
        binding.praiseText.text = mHeaderData.zan_num.toString()
    }

    /**
     * 回复框的操作
     */
    private fun showReplyDialog(
        replyName: String,
        initText: String,
        isReply: Boolean,
        position: Int
    ) {
        // Tears down any previous dialog and editor before building a new one, so old listeners
        // cannot write stale text back into the inline bar.
        KeyboardUtils.hideSoftInput(window)
        if (replyDialog != null) {
            replyDialog?.dismiss()
            replyDialog = null
        }
        if (commentLayout != null) {
            commentLayout?.clearEditFocus()
            commentLayout = null
        }
        replyDialog = NiceDialog.init()
            .setLayoutId(R.layout.comment_input_layout)
            .setConvertListener(object : ViewConvertListener() {
                // Runs when the dialog view is built: it captures the editor, seeds it with the
                // inline bar's text, hides image picking, focuses the input, labels the reply
                // target and hooks submit.
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val view: View? = holder.getView(R.id.comment_layout)
                    commentLayout = view as CommentEditLinearLayout
                    commentLayout!!.setFromType(1)
                        .setInitText(initText)
                        .setChooseImgAble(false)
                        .setFragment(dialog)
                        .requestEditFocus()
                    commentLayout!!.setReplaySomeone(replyName, isReply, position)
                    setupCommentLayout(commentLayout)
                }
            })
            .setShowBottom(true)
            .setOutCancel(true)
            .setDismissListener {
                // On dismiss the editor's text is copied back into the inline bar so a draft
                // survives closing the sheet; the reply label is hidden only when both text and
                // images are empty.
                KeyboardUtils.hideSoftInput(window)
                commentLayout?.apply {
                    clearEditFocus()
                    closeKeyBoard()
                    val text = this.getText()
                    mBinding.commentLayout.commentText = text
                    if (TextUtils.isEmpty(text) && mBinding.commentLayout.imgPaths.isEmpty()) {
                        mBinding.commentLayout.setReplayVisible(false)
                    }
                }
                // Runs even when no editor was created, so the inline bar's send state always
                // matches its current content.
                mBinding.commentLayout.setSubmitAbleOrDisable()
            }
            .show(supportFragmentManager)
    }

    /**
     * Bottom sheet offering report, delete and cancel; every choice dismisses the sheet first.
     */
    private fun showReportDelDialog(commentData: CommentDataBean) {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_report_del_comment)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setOnClickListener(R.id.tv_report,
                        object : View.OnClickListener {
                            override fun onClick(v: View) {
                                dialog.dismiss()
                                openReportPage(commentData)
                            }
                        })
                    holder.setOnClickListener(R.id.tv_del_comment,
                        object : View.OnClickListener {
                            override fun onClick(v: View) {
                                dialog.dismiss()
                                // The delete entry hands the comment id to the presenter's
                                // fetchCommentInfo; the outcome comes back through showError(id,
                                // message).
                                mPresenter?.fetchCommentInfo(commentData.id)
                            }
                        }
                    )
                    holder.setOnClickListener(R.id.tv_cancel,
                        object : View.OnClickListener {
                            override fun onClick(v: View) {
                                dialog.dismiss()
                            }
                        }
                    )
                }
            })
            .setShowBottom(true)
            .setMargin(15)
            .setMarginBottom(13)
            .show(supportFragmentManager)
    }

    /**
     * 提交评论
     */
    private fun submitComment(isReplay: Boolean, text: String) {
        // Drops the submit when the stored row no longer exists, such as after a refresh shrank
        // the list. With selectedPosition -1 the difference is negative, so header replies always
        // pass.
        if (selectedPosition - mAdapter.headerLayoutCount >= mAdapter.data.size) {
            return
        }
        // -1 targets the header comment; any other value is turned back into a data index by
        // removing the header offset.
        val targetComment = if (selectedPosition == -1) {
            mHeaderData
        } else {
            mAdapter.data[selectedPosition - mAdapter.headerLayoutCount]
        }
        // selectedPosition goes to the presenter along with the target's circle, post, comment and
        // user ids, the text and the inline bar's images.
        mPresenter?.sendReply(
            selectedPosition,
            isReplay,
            targetComment.circle_id,
            postId, targetComment.id,
            targetComment.user_id,
            text,
            mBinding.commentLayout.imgPaths
        )
        commentLayout?.closeKeyBoard()
    }

    override fun showComment(data: CommentDataBean) {
        // Entry point for the header: it stores the detail, and the handlers that read mHeaderData
        // depend on it.
        this.mHeaderData = data
        initHeader()
    }

    override fun showPraise(data: PraiseInfo?, id: Int) {
        // A null result changes nothing; otherwise the tip is shown and the like state is toggled
        // locally without reloading.
        if (data != null) {
            loggerE("commentPraiseSuccess","yuan")
            showPraiseSucTips(0,data,0)
            //点赞评论成功
            if (mHeaderData.id == id) {
                // Toggle: a liked comment becomes unliked and its count drops but never below
                // zero; an unliked one becomes liked and its count rises by one.
                if (mHeaderData.zan_status == 1) {
                    mHeaderData.zan_status = 0
                    if (mHeaderData.zan_num > 0) {
                        mHeaderData.zan_num--
                    }
                } else {
                    mHeaderData.zan_status = 1
                    mHeaderData.zan_num++
                }
                refreshHeaderPraise()
            } else {
                // Rows are found through selectedPosition, so it must still point at the row the
                // like was sent for when the answer comes back.
                val comment: CommentDataBean =
                    mAdapter.data[selectedPosition - mAdapter.headerLayoutCount]
                if (comment.zan_status == 1) {
                    comment.zan_status = 0
                    if (comment.zan_num > 0) {
                        comment.zan_num--
                    } else {
                        comment.zan_num = 0
                    }
                } else {
                    comment.zan_status = 1
                    comment.zan_num++
                }
                // notifyItemChanged takes the adapter position, which already includes the header
                // offset, so selectedPosition is passed unchanged.
                mAdapter.notifyItemChanged(selectedPosition)
            }
        }
    }

    override fun showError(refresh: Boolean, msg: String) {
        // A failed refresh replaces the screen with the error page; other failures only toast.
        if (refresh) {
            showErrorPage(msg)
        } else {
            showToastShort(msg)
        }
    }

    override fun loadMoreEnd() {
        // Passing false to loadMoreEnd leaves the end-of-list footer visible.
        mAdapter.loadMoreModule.loadMoreEnd(false)
    }

    override fun loadMoreComplete() {
        mAdapter.loadMoreModule.loadMoreComplete()
    }

    override fun showData(refresh: Boolean, data: List<CommentDataBean>) {
        // Stops the pull-to-refresh spinner on every delivery; a refresh replaces the list, a
        // later page appends to it.
        mBinding.refreshLayout.finishRefresh()
        if (refresh) {
            mAdapter.setNewInstance(data as MutableList<CommentDataBean>)
        } else {
            mAdapter.addData(data)
        }
    }

    /**
     * 评论空布局
     */
    override fun showEmpty() {
        // Clears the rows before setting the empty view, so the empty layout shows under the
        // header.
        mAdapter.setNewInstance(ArrayList())
        val myEmptyView: View = LayoutInflater.from(this).inflate(R.layout.comment_empty_view, null, false)
        mAdapter.setEmptyView(myEmptyView)
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        //评论
        setupRecyclerView()
        bindTouchListeners()
        mBinding.commentLayout.setCommentHint(getString(R.string.circle_comment_hint))
        // Tapping send on the inline bar submits to whatever selectedPosition holds, with isReplay
        // true.
        mBinding.commentLayout.setOnCommentLayoutClick(object : CommentLineLayoutView.OnCommentLayoutClick {
            override fun onSendClick(text: String, imgPaths: List<String>) {
                submitComment(true, text)
            }

            override fun onCommentContentClick(text: String) {
                isReplying = true
                // Tapping the inline bar's text area always retargets the header comment, using a
                // fixed anonymous name when its author has none.
                selectedPosition = -1
                val name = if (mHeaderData.user_name.isEmpty()) {
                    "匿名用户"
                } else {
                    mHeaderData.user_name
                }
                mBinding.commentLayout.setReplaySomeOne(name)
                showReplyDialog(name, mBinding.commentLayout.commentText, isReplying, -1)
            }

            override fun onImgChooseClick(selectCount: Int) {
                // Choosing images while targeting the header relabels the bar with the header
                // author before the permission check and picker.
                if (selectedPosition == -1) {
                    val targetName = if (mHeaderData.user_name.isEmpty()) {
                        "匿名用户"
                    } else {
                        mHeaderData.user_name
                    }
                    mBinding.commentLayout.setReplaySomeOne(targetName)
                }
                //打开手机上的相册
                checkStoragePermission(selectCount)
            }

            override fun onImgRemove(imgPaths: List<String>) {
            }
        })

        // Detail and list load together; the detail builds the header and the list fills rows,
        // starting with sort value "2".
        mPresenter?.loadCommentDetail(commentId, false)
        mPresenter?.loadCommentList(commentId, "2")
    }

    override fun initTitle() {
        // Title bar with a back icon, white background and no underline.
        headerBuild
            .setTitle("评论详情")
            .setLeftResId(R.mipmap.ic_core_back_with_black)
            .setBgColorId(R.color.color_white)
            .setShowUnderLine(false)
            .build()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // Layout id handed to the base class, which inflates it.
        return R.layout.activity_comment_detail
    }

    /**
     * Gives the base class the refresh layout it works with.
     */
    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.refreshLayout


    override fun showSubmitResult(result: CommentResultBean, position: Int, text: String) {
        // Rebuilds the new reply locally from the current user and the target comment so it shows
        // at once without reloading the list.
        KeyboardUtils.hideSoftInput(activity)
        val imgPaths: List<String?> = mBinding.commentLayout.imgPaths
        val newCommentId = result.comment_id
        // Stored in seconds, dividing the current millisecond time by 1000.
        val create_time = System.currentTimeMillis() / 1000
        val user_id: Int = UserInfoExt.userId
        val user_avatar: String = UserInfoExt.avatar ?: ""
        val user_name: String = UserInfoExt.nickName
        var bean: CommentDataBean? = null
        // position -1 builds a reply to the header comment; its parent, receiver and circle fields
        // come from mHeaderData.
        if (position == -1) {
            val pid = mHeaderData.id
            val receiver_id = mHeaderData.circle_id
            val receiverUserId = mHeaderData.user_id
            val receiverUserName = mHeaderData.user_name
            val userAvatar = mHeaderData.user_avatar
            bean = CommentDataBean(
                newCommentId,
                pid,
                text,
                imgPaths as List<String>?,
                receiver_id,
                postId,
                create_time,
                user_id,
                user_name,
                user_avatar,
                receiverUserId,
                receiverUserName,
                userAvatar, 0, 0, 0, null, 1, 1, null, 0, postId
            )
            // New replies are inserted at data index 0; with one header view, adapter position 1
            // is that first row, so the scroll brings it into view.
            mAdapter.addData(0, bean)
            mLayoutManager.scrollToPositionWithOffset(1, 0)
        } else if (position - mAdapter.headerLayoutCount >= 0 && mAdapter.data.size > position - mAdapter.headerLayoutCount) {
            val commentData: CommentDataBean = mAdapter.data[position - mAdapter.headerLayoutCount]
            val pid = commentData.id
            val receiverUserId = commentData.user_id
            val receiverUserName = commentData.user_name
            val userAvatar = commentData.user_avatar
            val receiver_id = commentData.circle_id
            bean = CommentDataBean(
                newCommentId,
                pid,
                text,
                imgPaths as List<String>?,
                receiver_id,
                postId,
                create_time,
                user_id,
                user_name,
                user_avatar,
                receiverUserId,
                receiverUserName,
                userAvatar,
                0,
                0,
                0,
                null,
                1,
                1,
                null,
                0,
                postId
            )
            mAdapter.addData(0, bean)
            mLayoutManager.scrollToPositionWithOffset(1, 0)
        }
        // Builds the toast from a fixed success text plus rewards above zero. Example: points 5
        // and experience 0 add only the coin part.
        val point = result.points
        val experience = result.experience
        val stringBuilder = StringBuilder()
        stringBuilder.append("评论成功")
        // bean is still null when position is neither -1 nor inside data, and no event is then
        // posted.
        if (bean != null) com.jess.arms.integration.EventBusManager.getInstance().post(bean, "EVENT_COMMENT_SUCCESS")
        if (point > 0) {
            stringBuilder.append("，金币+").append(point)
        }
        if (experience > 0) {
            stringBuilder.append("，经验+").append(experience)
        }
        showToastShort(stringBuilder.toString())
        // Clears both the dialog editor and the inline bar, then closes the dialog, so its dismiss
        // listener copies back empty text.
        commentLayout?.reset()
        mBinding.commentLayout.resetView()
        replyDialog?.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Accepts only the picker request code 100 with a successful result; the paths replace the
        // inline bar's images.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            //获取选择的图片路径值
            val mSelected = com.zhihu.matisse.Matisse.obtainPathResult(data)
            mBinding.commentLayout.imgPaths = mSelected
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with a module bound to this view, then injects the presenter
        // into this activity.
        DaggerCommentDetailComponent
            .builder()
            .appComponent(appComponent)
            .commentDetailModule(CommentDetailModule(this))
            .build()
            .injectCommentDetail(this)
    }

    override fun showError(id: Int, message: String) {
        // Used as the delete result: a toast confirms removal, then the header and row cases
        // split.
        showToastShort("评论删除成功")
        // Deleting the header comment broadcasts its id on the event bus and leaves the page,
        // since the rest of the screen hangs off it.
        if (id == mHeaderData.id) {
            com.jess.arms.integration.EventBusManager.getInstance().post(id, "EVENT_DELETE_COMMENT")
            onBackPressed()
        } else {
            //从列表中移除被删除的评论
            Observable.create(object : ObservableOnSubscribe<Int> {
                // Runs on the main thread and emits the index of the first comment with
                // this id. The emitter drops any onNext after onComplete, so only that row is
                // removed. When no id matches, nothing is emitted and the list stays as it is.
                override fun subscribe(emitter: ObservableEmitter<Int>) {
                    var index = 0
                    for (commentData in mAdapter.data) {
                        if (commentData.id == id) {
                            emitter.onNext(index)
                            emitter.onComplete()
                        }
                        index++
                    }
                }
            })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Any> {
                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                    override fun onNext(t: Any) {
                        val index = t as Int
                        // removeAt takes a data index, matching the index counted over
                        // mAdapter.data above.
                        mAdapter.removeAt(index)
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                })
        }
    }
}
