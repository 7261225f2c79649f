/*
 * Shows posts as a vertical feed that moves one full page at a time. The activity takes a starting
 * PostInfo from its route extras and seeds a PostAdapter with it; a type-5 post is split into one
 * type-7 item per video. It then asks the presenter for further pages keyed by nextConId and
 * appends whatever showSlides receives. A scroll listener finds the page the list settles on,
 * updates currentPosition, requests more data at the last item and restarts video playback there.
 * Presenter callbacks and EventBus messages write back into adapter.data at currentPosition and
 * refresh that row, so currentPosition must point at the page the user acted on.
 */
package post.main.mvp.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.belviria.share.ShareDialogBean
import com.belviria.share.ShareDialogFragment
import com.pelletia.library.FileDown.FileDownUtils
import find.bean.AttentionBean
import com.pelletia.library.api.CommentDataBean
import com.pelletia.library.api.PostInfo
import com.pelletia.library.api.PraiseInfo
import com.pelletia.library.api.mvp.presenter.PostMainPresenter
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import lordador.utils.ClickUtils
import com.pelletia.library.custom.ConfigUtils
import com.pelletia.library.custom.DownLoadVideoUtil
import com.pelletia.library.custom.DynamicWallpaperSp
import com.pelletia.library.custom.SDKUtil
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.get
import com.pelletia.library.custom.getPostLabel
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.put
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.image.glide.GlideImageLoader
import com.pelletia.library.logcollection.LogDataUtil
import com.pelletia.library.logcollection.LogUploadUtil
import com.pelletia.library.nicedialog.BaseNiceDialog
import com.pelletia.library.nicedialog.NiceDialog
import com.pelletia.library.nicedialog.ViewConvertListener
import com.pelletia.library.nicedialog.ViewHolder
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import com.pelletia.library.utils.PermissionUtil
import com.pelletia.library.utils.RequestPermissionSuccessListener
import com.pelletia.library.widget.customMedia.SlideVideo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import post.main.R
import post.main.contract.SlideView
import post.main.databinding.ActivitySlidePreviewBinding
import post.main.component.DaggerSlidePreviewComponent
import post.main.module.SlidePreviewModule
import post.main.layoutmanager.ViewPagerLayoutManager
import post.main.mvp.presenter.SlidePreviewPresenter
import post.main.mvp.ui.adapter.PostAdapter
import post.main.mvp.ui.dialog.CommentDialogFragment
import post.main.mvp.ui.dialog.DownloadPictureDialog
import post.main.mvp.ui.dialog.OriginalDownloadDialog
import post.main.net.OpenCommentBean
import post.main.net.SlideBean
import java.util.Locale

@Route(path = "/Detail/slidePreviewActivity")
class SlidePreviewActivity : BaseMvpActivity<SlidePreviewPresenter, ActivitySlidePreviewBinding>(),
    SlideView {
    /**
     * The post the screen opens on. When it is null, initDataContinue adds nothing to the adapter
     * and only sends the first page request, with nextConId still 0.
     */
    @JvmField
    @Autowired
    var mPostInfo: PostInfo? = null

    /**
     * 为 2 时，页面暂停/恢复时同步暂停/续播视频
     */
    @Autowired
    @JvmField
    var mSlideType = 1

    /**
     * For a type-1 post this is the selected image index, stored into selectImgPosition. For a
     * type-5 post it is the page passed to scrollToPosition. It is shifted by one when an ad slot
     * is inserted before the selected image.
     */
    @Autowired
    @JvmField
    var mSelectImgPosition = 0

    /**
     * Name of the entry screen. trackEnterEvent logs the enter event only for the six values it
     * lists.
     */
    @Autowired
    @JvmField
    var mFrom = ""

    /**
     * Receives praise and follow requests. Every call on it uses ?., so those requests are skipped
     * while it is null.
     */
    @JvmField
    var postMainPresenter: PostMainPresenter? = null
    private var userId = 0
    /**
     * Cursor sent with each page request. It starts as the opening post's id and is replaced by
     * next_con_id from each non-empty response.
     */
    private var nextConId = 0
    /**
     * Adapter data index of the page on screen. Praise results, follow results, comment-count
     * updates and sharing all read or write adapter.data at this index.
     */
    private var currentPosition = 0

    /**
     * Assigned in initRecyclerView. getCurrentSlideVideo dereferences it with !!, which is why
     * playCurrentVideo checks it first.
     */
    private var layoutManager: ViewPagerLayoutManager? = null

    /**
     * Set once a page request returns an empty list and never reset, so every later settle on the
     * last page shows the end toast.
     */
    private var reachedEnd = false //达到最底部

    /**
     * 是否需要直接进入评论界面，打开评论
     */
    @Autowired
    @JvmField
    var mNeedOpenComment = false

    /**
     * Created on first use in initRecyclerView, so every later access sees the same instance and
     * its data list.
     */
    private val adapter by lazy {
        PostAdapter()
    }

    /**
     * 视频原先为list的一项，需要按个数拆分为多项，标记为7
     */
    private fun expandVideoPosts(list: List<PostInfo>): List<PostInfo> {
        // Example: [type-1 A, type-5 B with 3 videos, type-5 C with no videos] becomes [A, B#1,
        // B#2, B#3]. Each B copy is retyped 7 and holds one video. A type-5 post with null or
        // empty videos is dropped entirely.
        val result = mutableListOf<PostInfo>()
        for (item in list) {
            if (item.type == 5) {
                val videos = item.videos
                if (!videos.isNullOrEmpty()) {
                    for (v in videos) {
                        val copyItem = item.copy()
                        copyItem.type = 7
                        copyItem.video = v
                        result.add(copyItem)
                    }
                }
            } else {
                result.add(item)
            }
        }
        return result
    }

    /**
     * reset before startVideo makes the snapped page's player start again from its initial state
     * rather than continue an old session.
     */
    private fun playCurrentVideo() {
        layoutManager ?: return
        val slideVideo = getCurrentSlideVideo()
        if (slideVideo != null) {
            slideVideo.reset()
            slideVideo.startVideo()
        }
    }

    /**
     * The toast needs both conditions. Before any empty response arrives, settling on the last
     * page instead triggers loadNextPage through checkLoadMore.
     */
    private fun showEndToast(isBottom: Boolean) {
        if (isBottom && reachedEnd) {
            showToastShort("亲到底了哟")
        }
    }

    /**
     * Requests another page only when the user settles exactly on the last data item, e.g.
     * position 4 when there are 5 items. Repeated responses with an unchanged cursor are dropped
     * in showSlides.
     */
    private fun checkLoadMore(position: Int) {
        if (position == adapter.data.size - 1) {
            loadNextPage()
        }
    }

    /**
     * Sends action 2 when the post is already praised and 1 otherwise. When isDownLoad is true
     * (the download button), an already praised post is left alone, so downloading can praise but
     * never unpraise. Logged-out users are sent to the login page instead.
     */
    private fun togglePraise(postInfo: PostInfo, isDownLoad: Boolean) {
        if (UserInfoExt.isLogin()) {
            if (postInfo.zan_status == 1) {
                if (isDownLoad) {
                    return
                }
                postMainPresenter?.praisePost(postInfo.id, 2)
            } else {
                postMainPresenter?.praisePost(postInfo.id, 1)
            }
            // zan_status is not changed in this method, so the label still matches the request
            // just sent. The result is applied later in praiseSuc.
            UmStatistic.eventLog(
                "full_img_like",
                EventMap.getTwoParamMap(
                    "post_id",
                    postInfo.id.toString(),
                    "type",
                    if (postInfo.zan_status == 1) "取消" else "点赞"
                )
            )
        } else {
            RouterHelper.showLoginPage()
        }
    }

    /**
     * Shows a non-cancelable loading dialog, which the callbacks in downloadImageFile hide. The
     * event records mPostInfo's id and tags, i.e. the post the screen opened on, not the page
     * being viewed.
     */
    private fun downloadImage(urlPath: String, needSuccessAd: Boolean) {
        showLoading(this@SlidePreviewActivity, "下载中...", false)
        val post_id = mPostInfo?.id.toString()
        UmStatistic.eventLog(
            "download_all",
            EventMap.getFiveParamMap(
                "from",
                "沉浸式大图",
                "down_type",
                "下载图片",
                "down_location",
                "沉浸式大图",
                "post_id",
                post_id, "label", mPostInfo?.tags.getPostLabel()
            )
        )
        downloadImageFile(urlPath, needSuccessAd)
    }

    /**
     * Uses the download helper variant that does not ask for permission. It is reached only
     * through downloadMedia's video branch, after PermissionUtil.externalStorage reports success.
     */
    private fun downloadVideoFile(urlPath: String) {
        showLoading(activity, "视频下载中...", true)
        FileDownUtils.instance()
            .downSignalNoRequestPermission(urlPath, false) {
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
     * Only type 1 (image post, using its selectImgPosition) and type 7 (one split video) are
     * handled; any other type does nothing.
     */
    private fun downloadPost(postInfo: PostInfo) {
        when (postInfo.type) {
            1 -> {
                val position = postInfo.selectImgPosition
                UmStatistic.eventLog(
                    "full_img_download",
                    EventMap.getOneParamMap("post_id", postInfo.id.toString())
                )
                // An original post by another user first shows OriginalDownloadDialog. Its
                // callback downloads through the variant that requests storage permission itself,
                // with no success ad. The user's own posts and non-original posts go through
                // downloadPostImage instead.
                if (postInfo.is_original == 1 && postInfo.user_id != UserInfoExt.getUserId()) {
                    // Committing a fragment after the state is saved throws, so the dialog is
                    // skipped in that case. The same guard appears before each dialog below.
                    if (!supportFragmentManager.isStateSaved()) {
                        OriginalDownloadDialog.show(
                            supportFragmentManager,
                            postInfo
                        ) {
                            postInfo.con_img?.get(position)?.let { url ->
                                downloadImageWithPermission(
                                    url,
                                    false
                                )
                            }
                        }
                    }
                } else {
                    // Bounds check against con_img. A null con_img counts as size 0, so nothing is
                    // downloaded.
                    if (position < (postInfo.con_img?.size ?: 0)) {
                        downloadPostImage(
                            postInfo,
                            position,
                            UserInfoExt.getUserId() == postInfo.user_id
                        )
                    }
                }
            }
            // A type-7 item carries a single video. Passing needVideoAd true sends it down the
            // permission-guarded video path in downloadMedia.
            7 -> {
                postInfo.video?.let {
                    it.video_url?.let { url ->
                        downloadMedia(
                            url,
                            true,
                            UserInfoExt.getUserId() == postInfo.user_id,
                            false
                        )
                    }
                }
            }
        }

    }

    /**
     * When SDKUtil.isAfter23() is true, the download waits for the storage permission grant.
     * Otherwise it starts at once, with the success-ad flag fixed to true.
     */
    private fun downloadPostImage(postInfo: PostInfo, position: Int, showAd: Boolean) {
        if (SDKUtil.isAfter23()) {
            PermissionUtil.externalStorage(
                activity,
                object : RequestPermissionSuccessListener(activity) {
                    override fun onRequestPermissionSuccess() {
                        if (showAd) {
                            postInfo.con_img?.get(position)
                                ?.let { downloadMedia(it, false, true, showAd) }
                        } else {
                            postInfo.con_img?.get(position)
                                ?.let { downloadMedia(it, false, true, showAd) }
                        }
                    }
                })
        } else {
            postInfo.con_img?.get(position)
                ?.let {
                    downloadMedia(
                        it,
                        needVideoAd = false,
                        needSuccessAd = true,
                        UserInfoExt.getUserId() == postInfo.user_id
                    )
                }
        }
    }

    private fun downloadImageFile(urlPath: String, needSuccessAd: Boolean) {
        FileDownUtils.instance()
            .downSignalNoRequestPermission(urlPath, true) {
                onSuccess {
                    hideLoading()
                    if (!needSuccessAd) {
                        showToastShort("下载成功")
                    } else {
                        showDownloadImgTips()
                    }
                    // The first successful download flips SP_KEY_SHOW_DOWN_IMG_GUIDE to true. It
                    // then rebinds every item once, so views bound while the flag was false are
                    // redrawn.
                    if (!get("SP_KEY_SHOW_DOWN_IMG_GUIDE", false)) {
                        put("SP_KEY_SHOW_DOWN_IMG_GUIDE", true)
                        adapter.notifyDataSetChanged()
                    }
                }
                onFail {
                    showToastShort(it)
                    hideLoading()
                }
            }
    }

    /**
     * Success and failure handling match downloadImageFile, but the helper requests storage
     * permission itself. No loading dialog is opened on this path, yet both callbacks still call
     * hideLoading.
     */
    private fun downloadImageWithPermission(
        urlPath: String,
        needSuccessAd: Boolean
    ) {
        FileDownUtils.instance()
            .downloadSignalRequestPermission(activity, urlPath, true) {
                onSuccess {
                    hideLoading()
                    if (!needSuccessAd) {
                        showToastShort("下载成功")
                    } else {
                        showDownloadImgTips()
                    }
                    if (!get("SP_KEY_SHOW_DOWN_IMG_GUIDE", false)) {
                        put("SP_KEY_SHOW_DOWN_IMG_GUIDE", true)
                        adapter.notifyDataSetChanged()
                    }
                }
                onFail {
                    showToastShort(it)
                    hideLoading()
                }
            }
    }

    /**
     * Logs the same download event as downloadImage, with the video label, before starting the
     * file download.
     */
    private fun downloadVideo(urlPath: String) {
        val post_id = mPostInfo?.id.toString()
        UmStatistic.eventLog(
            "download_all",
            EventMap.getFiveParamMap(
                "from",
                "沉浸式大图",
                "down_type",
                "下载视频",
                "down_location",
                "沉浸式大图",
                "post_id",
                post_id, "label", mPostInfo?.tags.getPostLabel()
            )
        )
        downloadVideoFile(urlPath)
    }

    /**
     * Returns null when the page at currentPosition is not laid out, when its holder is not a
     * BaseViewHolder, or when its layout has no video_player view.
     */
    private fun getCurrentSlideVideo(): SlideVideo? {
        val viewForPosition = layoutManager!!.findViewByPosition(currentPosition)
        viewForPosition?.let {
            val childViewHolder = mBinding.recyclerView.getChildViewHolder(it)
            if (childViewHolder is BaseViewHolder) {
                return childViewHolder.getViewOrNull<SlideVideo>(R.id.video_player)
            }
            return null
        }
        return null
    }

    /**
     * Used only in initDataContinue, to decide whether an ad slot is inserted into the opening
     * image post.
     */
    private fun shouldShowAd(): Boolean {
        //显示广告的条件，非审核模式，非VIP用户
        return !ConfigUtils.isReview && !UserInfoExt.isVip()
    }

    /**
     * Turning off change animations lets the partial notifyItemChanged calls for praise and follow
     * redraw the row in place, without a cross-fade.
     */
    private fun initRecyclerView() {
        (mBinding.recyclerView.itemAnimator as androidx.recyclerview.widget.SimpleItemAnimator).supportsChangeAnimations =
            false
        // The snapHelper of this manager decides the settled page; the scroll listener asks it for
        // the snapped view.
        layoutManager = ViewPagerLayoutManager(activity, androidx.recyclerview.widget.OrientationHelper.VERTICAL)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.addOnScrollListener(object :
            androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING,
                    androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_SETTLING -> {
                        // Glide requests pause while the list is dragged or settling and resume at
                        // idle, so images load mainly for the page that settles. Any exception is
                        // printed and ignored.
                        try {
                            GlideImageLoader.pauseRequests(activity)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE -> {
                        try {
                            GlideImageLoader.resumeRequests(activity)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val player: ViewPagerLayoutManager? = layoutManager
                        player?.let {
                            // Load-more and the end toast are checked even when the page did not
                            // change, e.g. a bounce at the last page.
                            val findSnapView = player.snapHelper.findSnapView(player)
                            findSnapView?.let {
                                val position = player.getPosition(it)
                                checkLoadMore(position)
                                showEndToast(player.itemCount - 1 == position)
                                //判断是上划还是下划
                                val swipeUp = currentPosition < position
                                // Settling back on the same page leaves the current video playing
                                // and skips the event log.
                                if (currentPosition == position) return
                                // The next-post event is logged for the page being left, and only
                                // when moving to a higher index.
                                if (swipeUp && adapter.data.size > currentPosition) {
                                    val curent = adapter.data[currentPosition]
                                    UmStatistic.eventLog(
                                        "full_img_next_post",
                                        EventMap.getOneParamMap("post_id", curent.id.toString())
                                    )
                                }
                                // currentPosition must change before playCurrentVideo, because
                                // getCurrentSlideVideo looks up the view at currentPosition.
                                // releaseAllVideos stops the previous page's player first.
                                currentPosition = position
                                Jzvd.releaseAllVideos()
                                playCurrentVideo()
                            }
                        }
                    }
                }
            }
        })

        adapter.listener = object : PostAdapter.PostActionListener {
            // A double tap only praises, never unpraises. It also sets currentPosition so that
            // praiseSuc updates this item.
            override fun onDoubleClick2(position: Int) {
                if (UserInfoExt.isLogin()) {
                    if (position < adapter.data.size) {
                        currentPosition = position
                        adapter.data[position]?.let {
                            if (1 != it.zan_status) {
                                postMainPresenter?.praisePost(it.id, 1)
                            }
                        }
                    }
                } else {
                    RouterHelper.showLoginPage()
                }
            }

            override fun onLongPress(position: Int) {
                showShareDialog()
            }

            override fun onFinish() {
                this@SlidePreviewActivity.onBackPressed()
            }
        }
        setupItemClickListener()
    }

    /**
     * The presenter answers through showSlides. mSlideType is sent unchanged with every request.
     */
    private fun loadNextPage() {
        mPresenter?.loadSlide(nextConId, mSlideType)
    }

    /**
     * Uses the local copy when DownLoadVideoUtil reports the video as already downloaded.
     * Otherwise it downloads the video, with the helper requesting permission, and opens the
     * wallpaper screen with the first returned path.
     */
    private fun setDynamicWallpaper(postInfo: PostInfo) {
        val video = postInfo.video ?: return
        if (DownLoadVideoUtil.hasDownload(video.video_url)) {
            val localUrl = DownLoadVideoUtil.getLocalUrl(video.video_url)
            localUrl?.let { RouterHelper.showDynamicWallpaper(this, localUrl) }
        } else {
            showLoading(this, "视频下载中...", true)
            video.video_url?.let {
                FileDownUtils.instance()
                    .downloadSignalRequestPermission(this, it, false, false) {
                        onSuccess { videoList ->
                            hideLoading()
                            // Relies on the success callback delivering at least one path.
                            val videoPath = videoList[0]
                            RouterHelper.showDynamicWallpaper(
                                this@SlidePreviewActivity,
                                videoPath
                            )
                        }
                        onFail {
                            hideLoading()
                        }
                    }
            }
        }
    }

    /**
     * Every child click is resolved to the PostInfo at the clicked data position, not to
     * currentPosition.
     */
    private fun setupItemClickListener() {
        adapter.setOnItemChildClickListener { _, view, position ->
            if (position > adapter.data.size) return@setOnItemChildClickListener
            val holder = adapter.data[position]
            when (view.id) {
                // The download button praises the post first (never unpraising), then starts the
                // download that matches its type.
                R.id.iv_download -> {
                    togglePraise(holder, true)
                    downloadPost(holder)
                }
                R.id.iv_comment -> {
                    // Opens the comment sheet for the clicked post. The count is raised later by
                    // commentSuccess, which uses currentPosition rather than this position.
                    val openCommentBean = OpenCommentBean(
                        holder.id,
                        holder.user_id,
                        holder.nickname,
                        holder.picurl,
                        holder.circle_id,
                        ""
                    )
                    if (!supportFragmentManager.isStateSaved()) {
                        CommentDialogFragment.show(
                            openCommentBean,
                            "",
                            supportFragmentManager
                        )
                    }
                    UmStatistic.eventLog(
                        "full_img_show_comments",
                        EventMap.getTwoParamMap(
                            "post_id",
                            holder.id.toString(),
                            "from",
                            "按钮"
                        )
                    )
                }
                R.id.iv_attention -> {
                    // A follow is sent only when care_status is not 1. attentionUser then marks
                    // the item at currentPosition as followed.
                    if (UserInfoExt.isLogin() == true) {
                        UmStatistic.eventLog(
                            "full_img_follow",
                            EventMap.getTwoParamMap(
                                "post_id",
                                holder.id.toString(),
                                "user_id",
                                holder.user_id.toString()
                            )
                        )
                        if (holder.care_status != 1) {
                            postMainPresenter?.attentionUser(holder.user_id, holder.id)
                        }
                    } else {
                        RouterHelper.showLoginPage()
                    }
                }
                R.id.iv_avatar,
                R.id.tv_name -> {
                    UmStatistic.eventLog(
                        "full_img_to_user",
                        EventMap.getTwoParamMap(
                            "post_id",
                            holder.id.toString(),
                            "user_id",
                            holder.user_id.toString()
                        )
                    )
                    RouterHelper.showUserHomePage(holder.user_id)
                }
                R.id.iv_collection -> {
                    if (!supportFragmentManager.isStateSaved()) {
                        RouterHelper.showCollectionDialog(
                            supportFragmentManager,
                            holder.id,
                            1
                        )
                    }
                }
                R.id.ivShare -> {
                    showShareDialog()
                }
                R.id.iv_praise -> {
                    togglePraise(holder, false)
                }
                // Only split video items (type 7) offer the dynamic wallpaper dialog.
                R.id.tvSetWallpaper -> {
                    if (holder.type == 7) {
                        showDynamicWallPaperDialog(holder)
                    }
                }
            }
        }
    }

    /**
     * 进入沉浸式大图页的埋点
     */
    private fun trackEnterEvent(postInfo: PostInfo?) {
        // Only these six entry names produce the enter event; entries from any other screen are
        // not logged.
        if (mFrom == "推荐列表" || mFrom == "热门列表" || mFrom == "关注列表" || mFrom == "圈子发现" || mFrom == "圈子列表" || mFrom == "话题列表") {
            UmStatistic.eventLog(
                "full_img_enter",
                EventMap.getTwoParamMap(
                    "post_id",
                    postInfo?.id.toString(),
                    "from",
                    mFrom
                )
            )
        }
    }

    /**
     * Shares adapter.data[currentPosition]. Nothing is shown when the state is saved, when the
     * index is out of range, or when the post has no share data. The dialog is built inside the
     * block that safeLet runs with title, content and url.
     */
    private fun showShareDialog() {
        if (supportFragmentManager.isStateSaved()) {
            return
        }
        if (adapter.data.size > currentPosition) {
            val post = adapter.data[currentPosition]
            UmStatistic.eventLog(
                "full_img_share",
                EventMap.getOneParamMap(
                    "post_id",
                    post.id.toString()
                )
            )
            post
                .share
                ?.let { share ->
                    safeLet(
                        share.title,
                        share.content,
                        share.url
                    ) { title, content, url ->
                        val media = if (!post
                                .con_img.isNullOrEmpty()
                        ) {
                            // The preview media is the post's first image, or a fixed icon when
                            // the post has no images.
                            post.con_img!![0]
                        } else "http://static.example/banner/ad/appicon.png"
                        val shareDialogBean =
                            ShareDialogBean.generate {
                                setShareLink(
                                    title,
                                    content,
                                    url,
                                    media
                                )
                                setShareToChatGroup(true, post)
                                // A type-7 item passes its single video with share type 1. A
                                // type-1 post with images passes its image list with share type 2
                                // and also enables saving all images with the post's label.
                                if (post.type == 7 && post.video != null && !TextUtils.isEmpty(
                                        post.video!!.video_url
                                    )
                                ) {
                                    val videoUrls: MutableList<String> =
                                        ArrayList()
                                    videoUrls.add(post.video!!.video_url!!)
                                    setTikShareType(
                                        1,
                                        videoUrls
                                    )
                                } else if (post.type == 1 && post.con_img != null && post.con_img!!.size > 0) {
                                    setTikShareType(
                                        2,
                                        post.con_img!!
                                    )
                                    setDownAllImg(
                                        post.con_img!!,
                                        post.tags.getPostLabel()
                                    )
                                }
                                setReport(
                                    post.id,
                                    post.is_original == 1,
                                    post.nickname
                                )
                                setCollection(post.id)
                                setNoInterest(post.id)
                                setExposurePost(
                                    post.id,
                                    post.user_id
                                )
                            }
                        ShareDialogFragment.showDialog(
                            shareDialogBean,
                            supportFragmentManager,
                            "沉浸式大图"
                        )
                    }
                }
        }
    }

    /**
     * needVideoAd selects the video path, which waits for storage permission. Otherwise it is an
     * image download, and needSuccessAd decides between the plain toast and showDownloadImgTips.
     */
    private fun downloadMedia(
        urlPath: String,
        needVideoAd: Boolean,
        needSuccessAd: Boolean,
        showAd: Boolean
    ) {
        if (needVideoAd) {
            PermissionUtil.externalStorage(
                this,
                object : RequestPermissionSuccessListener(this) {
                    override fun onRequestPermissionSuccess() {
                        if (showAd) {
                            downloadVideo(urlPath)
                        } else {
                            downloadVideo(urlPath)
                        }
                    }
                })
        } else {
            downloadImage(urlPath, needSuccessAd)
        }
    }

    /**
     * Shows DownloadPictureDialog while KEY_HAS_SHOW_DOWN_IMG_TIPS is false and fragments can
     * still be committed. Otherwise, including when the state is saved, it opens the download ad
     * route.
     */
    private fun showDownloadImgTips() {
        if (!get("KEY_HAS_SHOW_DOWN_IMG_TIPS", false) && !supportFragmentManager.isStateSaved()) {
            DownloadPictureDialog.showDownloadPictureDialog(supportFragmentManager)
        } else {
            RouterHelper.showDownloadImgAd(activity)
        }
    }

    /**
     * A bottom sheet that stays open on outside taps. Each of the two set options stores whether
     * the wallpaper plays sound before starting setDynamicWallpaper, so the choice is saved before
     * any download begins. Taps that ClickUtils.isFastClick flags are dropped.
     */
    private fun showDynamicWallPaperDialog(postInfo: PostInfo) {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_post_set_dynamic_wall_paper)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.getView<TextView>(R.id.tvSetNoVoiceWallPaper)
                        .setOnClickListener {
                            if (ClickUtils.isFastClick()) {
                                return@setOnClickListener
                            }
                            DynamicWallpaperSp.saveVoice(false)
                            setDynamicWallpaper(postInfo)
                            dialog.dismissAllowingStateLoss()
                        }
                    holder.getView<TextView>(R.id.tvSetVoiceWallPaper)
                        .setOnClickListener {
                            if (ClickUtils.isFastClick()) {
                                return@setOnClickListener
                            }
                            DynamicWallpaperSp.saveVoice(true)
                            setDynamicWallpaper(postInfo)
                            dialog.dismissAllowingStateLoss()
                        }
                    holder.getView<TextView>(R.id.tvCancel)
                        .setOnClickListener { dialog.dismissAllowingStateLoss() }
                }
            })
            .setOutCancel(false)
            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setShowBottom(true)
            .show(supportFragmentManager)
    }

    /**
     * An empty list marks the end of data and leaves nextConId as it is. A non-empty page is
     * appended only when next_con_id differs from the stored cursor. For example, with cursor 100
     * and next 120 the page is appended and the cursor becomes 120. A later response that also
     * carries 120 is ignored, so a page is not appended twice.
     */
    override fun showSlides(slideBean: SlideBean) {
        val nextPage = slideBean.next_con_id
        val list = slideBean.list
        if (list.isNullOrEmpty()) {
            reachedEnd = true
        } else {
            if (nextConId != nextPage) {
                nextConId = nextPage
                val finalPostList = expandVideoPosts(list)
                try {
                    // Changing adapter data while RecyclerView is computing layout throws. In that
                    // case the append is posted to run after the current pass.
                    if (mBinding.recyclerView.isComputingLayout) {
                        mBinding.recyclerView.post { adapter.addData(finalPostList) }
                    } else {
                        adapter.addData(finalPostList)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 视频原先为list的一项，需要按个数拆分为多项，标记为7
     */
    private fun expandVideos(postInfo: PostInfo): List<PostInfo> {
        // Splits a single post, unlike expandVideoPosts, which works on a list. Null videos gives
        // an empty list, and initDataContinue then leaves the adapter without data.
        val videos = postInfo.videos
        if (videos != null) {
            val data = mutableListOf<PostInfo>()
            for (v in videos) {
                val copy = postInfo.copy()
                copy.type = 7
                copy.video = v
                data.add(copy)
            }
            return data
        }
        return mutableListOf()
    }

    /**
     * Broadcasts the follow result under EVENT_ATTENTION_SUCCESS and marks the page at
     * currentPosition as followed. Payload 2 (praiseSuc uses 1) lets a partial bind tell the two
     * updates apart.
     */
    override fun attentionUser(attentionBean: AttentionBean) {
        com.jess.arms.integration.EventBusManager.getInstance().post(attentionBean, "EVENT_ATTENTION_SUCCESS")
        adapter.data[currentPosition].care_status = 1
        // Adapter positions include header views, so the row to refresh is the data index plus
        // headerLayoutCount.
        adapter.notifyItemChanged(currentPosition + adapter.headerLayoutCount, 2)
    }

    /**
     * Any comment success raises the count of the page at currentPosition; the message data is not
     * checked against that post. Exceptions are swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun commentSuccess(message: EventMessage<CommentDataBean>) {
        try {
            if (message.tag == "EVENT_COMMENT_SUCCESS") {
                if (adapter.data.size > currentPosition) {
                    val postInfo = adapter.data[currentPosition]
                    postInfo.comment_num = postInfo.comment_num + 1
                    //更新评论数
                    adapter.notifyItemChanged(currentPosition + adapter.headerLayoutCount)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Sets up the list, seeds it from mPostInfo, sends the first page request, wires the toolbar
     * buttons and logs the entry event, in that order.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        initRecyclerView()
        mPostInfo?.let {
            nextConId = it.id
            userId = it.user_id
            // For a multi-video post, the split items replace the adapter data and the list jumps
            // to the selected page. Comment auto-open is applied only when at least one video
            // exists.
            if (it.type == 5) {
                val expandList = expandVideos(it)
                if (expandList.size > 0) {
                    adapter.setNewInstance(expandList?.toMutableList())
                    mBinding.recyclerView.scrollToPosition(mSelectImgPosition)
                    adapter.autoClickComment = mNeedOpenComment
                }
            } else {
                // For non-review, non-VIP users viewing a type-1 post, an ad marker string goes
                // into both image lists. It is inserted at index 2 when suf_con_img has more than
                // 3 images, and appended otherwise. The as? casts mean a list that is not a
                // MutableList is left unchanged.
                if (shouldShowAd() && it.type == 1) {
                    val image_count: Int = it.suf_con_img?.size ?: 0
                    if (image_count > 3) {
                        (it.suf_con_img as? MutableList<String>)?.add(2, "SLIDE_IMAGE_AD_TYPE")
                        (it.con_img as? MutableList<String>)?.add(2, "SLIDE_IMAGE_AD_TYPE")
                    } else {
                        (it.suf_con_img as? MutableList<String>)?.add("SLIDE_IMAGE_AD_TYPE")
                        (it.con_img as? MutableList<String>)?.add("SLIDE_IMAGE_AD_TYPE")
                    }
                    // Example: 5 images with index 3 selected puts the marker at 2, and the
                    // selection becomes 4 so the same image stays selected. Index 1 is before the
                    // marker and stays 1. With 3 or fewer images the marker is appended, so no
                    // shift is needed.
                    if (image_count > 3 && mSelectImgPosition > 1) mSelectImgPosition += 1
                }
                it.selectImgPosition = mSelectImgPosition
                val data: MutableList<PostInfo> = mutableListOf()
                data.add(it)
                adapter.setNewInstance(data)
                adapter.autoClickComment = mNeedOpenComment
            }
        }
        // The first request uses the opening post's id as cursor, or 0 when there is no post.
        loadNextPage()

        mBinding.ivBack.setOnClickListener(this)
        mBinding.ivMenu.setOnClickListener(this)
        trackEnterEvent(mPostInfo)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_slide_preview

    override fun initTitle() {}

    /**
     * Injection must run before super.onCreate so the base class setup already sees the route
     * extras.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun joinCircleSuc() {
        super.joinCircleSuc()
    }

    /**
     * Releases every Jzvd player so no video keeps playing after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        Jzvd.releaseAllVideos()
    }

    /**
     * 不感兴趣
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoInterestPost(message: EventMessage<Int>) {
        // Ids of 0 or below are ignored.
        if (message.tag == "EVENT_NO_INTEREST_POST" && message.data > 0) {
            val adapterData = adapter.data
            if (adapterData.isNotEmpty()) {
                var index = -1
                // Removes only the first matching item. For a split video post, that is the first
                // of its type-7 copies.
                for (i in adapterData.indices) {
                    val id = adapterData[i].id
                    if (id == message.data) {
                        index = i
                        break
                    }
                }
                if (index in adapterData.indices) {
                    adapter.removeAt(index)
                }
            }
        }
    }

    /**
     * Any exception from the player call is printed and the pause continues.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (mSlideType == 2) Jzvd.goOnPlayOnPause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // The resume call is queued on the RecyclerView and runs 200 ms after onResume returns.
        mBinding.recyclerView.postDelayed({
            try {
                if (mSlideType == 2) Jzvd.goOnPlayOnResume()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 200)
    }

    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            R.id.iv_back -> onBackPressed()
            R.id.iv_menu -> showShareDialog()
        }
    }

    /**
     * The server tip decides the result, not the action sent. "zan_ok" in any letter case means
     * praised; anything else means unpraised. Counts change only on a real state change, so a
     * repeated reply does not count twice. Example: zan_num 10 with status 2 and tip zan_ok gives
     * 11 with status 1.
     */
    override fun praiseSuc(databean: PraiseInfo, type: Int) {
        val data = adapter.data
        if (data.size <= currentPosition) return
        val post = data[currentPosition]
        // The log point is added only for a praise result, not for an unpraise.
        if ("zan_ok" == databean.tip?.lowercase(Locale.getDefault())) {
            if (post.zan_status != 1) {
                post.zan_num++
                post.zan_status = 1
            }
            LogUploadUtil.addLogPoint(
                LogDataUtil.getLogBean(2, 2001, "", post.id)
            )
        } else {
            if (post.zan_status == 1) {
                post.zan_num--
                post.zan_status = 2
            }
        }
        // When type is 3, the data is updated but the row is not redrawn.
        if (type != 3) adapter.notifyItemChanged(currentPosition + adapter.headerLayoutCount, 1)
    }

    /**
     * Builds the Dagger component with this activity passed to SlidePreviewModule, then injects
     * this activity's dependencies.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSlidePreviewComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .module(SlidePreviewModule(this))
            .build()
            .injectSlidePreview(this)
    }
}
