/*
 * Handles taps on child views inside post list rows and turns each into an action: follow, praise,
 * share, download, navigation, ad removal, or appeal/delete. onItemChildClick checks the position
 * and then branches on the view id. Network calls are bound to rootView's lifecycle, and their
 * subscribers edit the PostInfo objects in postAdapter.data in place before notifying the adapter,
 * so rows show the server result without a reload. Follow and praise play a Lottie animation first
 * and send the request from its end callback. On SDK 23+, downloads wait for a storage permission
 * through DownloadPermissionListener, which calls back into startDownload.
 */
package com.belviria.click

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.DeviceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jess.arms.integration.EventBusManager
import com.jess.arms.mvp.IView
import com.belviria.adapter.PostMultiAdapter
import com.belviria.api.PostApiDao
import com.belviria.share.ShareDialogBean
import com.belviria.share.ShareDialogFragment
import com.pelletia.library.FileDown.FileDownUtils
import find.bean.AttentionBean
import com.pelletia.library.api.CommApiDao
import com.pelletia.library.api.PostInfo
import com.pelletia.library.api.PraiseInfo
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.TypeConversionUtil
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.getPostLabel
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.safeLet
import com.pelletia.library.custom.showAttentionSucTips
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showPraiseSucTips
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.logcollection.LogDataUtil
import com.pelletia.library.logcollection.LogUploadUtil
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import com.pelletia.library.utils.PermissionUtil
import com.pelletia.library.utils.RequestPermissionSuccessListener
import com.mivinia.postlibrary.R
import java.util.Locale

/**
 * rootView has three roles: it is the lifecycle owner for every request, and it is also cast to
 * FragmentActivity, Fragment or Context for downloads and navigation. postAdapter's items are cast
 * to PostInfo throughout, and mFrom is sent as "from" with each UmStatistic event.
 */
class PostChildClick(
    private val rootView: IView, private val postAdapter: PostMultiAdapter,
    var mFrom: String
) : OnItemChildClickListener {
    /**
     * It always holds the last clicked position.
     */
    private var clickPosition = 0

    /**
     * On success it shows a toast and posts the deleted post's id on the event bus under
     * "EVENT_DELETE_POST". It never touches the adapter, so the row is not removed here.
     */
    class DeletePostSubscriber(private val info: PostInfo) :
        CommHandleSubscriber<String>() {
        override fun onResult(bean: String?) {
            showToastShort("删除成功")
            EventBusManager.getInstance().post(info.id, "EVENT_DELETE_POST")
        }
    }

    /**
     * 处理关注点击
     */
    private fun playFollowAnimation(view: View, info: PostInfo) {
        // Any exception while resizing or starting the animation falls back to sending the follow
        // request at once. For example, a ClassCastException is thrown when the layout params are
        // not ConstraintLayout.LayoutParams.
        try {
            if (view is LottieAnimationView) {
                (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The view is resized to 62x30 dp before the follow asset plays in it.
                    width = 62.dp2px().toInt()
                    height = 30.dp2px().toInt()
                    view.layoutParams = this
                }
                view.setRepeatCount(0)
                view.setAnimation("attentionPerson.json")
                view.playAnimation()
                // Old listeners are cleared first, so repeated taps on a recycled view do not pile
                // up listeners that would each send a follow request.
                view.removeAllAnimatorListeners()
                view.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // The follow request is sent only after the animation has finished.
                        attentionUser(info.user_id, info.id)
                    }
                })
            }
        } catch (e: Exception) {
            attentionUser(info.user_id, info.id)
        }
    }

    /**
     * 关注用户
     */
    private fun attentionUser(userId: Int, id: Int, isCare: Boolean = true) {
        // isCare only reaches showAttentionSucTips. The automatic follow from the download path
        // passes false.
        CommApiDao.attentionUser(userId, id).bindLifecycleToDestory(
            rootView
        ).subscribe(
            object : CommHandleSubscriber<AttentionBean?>() {
                override fun onResult(bean: AttentionBean?) {
                    // A null result shows no tip and leaves the list unchanged.
                    if (bean == null) return
                    showAttentionSucTips(bean, userId, isCare)
                    //刷新界面显示用户当前关注的状态
                    val itemCount = postAdapter.data.size
                    // Each item is cast to PostInfo, so a non-PostInfo item in the adapter would
                    // throw here.
                    for (i in 0 until itemCount) {
                        // Every post by the followed author is marked as followed, so all their
                        // rows update together.
                        if (userId == (postAdapter.data[i] as PostInfo).user_id) {
                            (postAdapter.data[i] as PostInfo).care_status = 1
                        }
                    }
                    // The whole list is refreshed because any number of rows may have changed.
                    postAdapter.notifyDataSetChanged()
                }
            }
        )
    }

    /**
     * 帖子赞的请求
     */
    private fun praisePost(id: Int, zanStatus: Int) {
        // A zan_status of 1 means praised, so the request flips it. Status 1 sends 2 (cancel); any
        // other value, for example 2 or 0, sends 1 (praise).
        val targetStatus = if (zanStatus == 1) 2 else 1
        CommApiDao.praisePost(id, targetStatus).bindLifecycleToDestory(
            rootView
        ).subscribe(
            object : CommHandleSubscriber<PraiseInfo?>() {
                override fun onResult(bean: PraiseInfo?) {
                    if (bean == null) return
                    showPraiseSucTips(zanStatus, bean, id)
                    //刷新界面显示用户当前赞的状态
                    val list = postAdapter.data
                    // The post is found by id rather than by the clicked position, because the
                    // list may have shifted while the request was in flight. A post that is no
                    // longer present is skipped.
                    val index = list.indexOfFirst { it.id == id }
                    if (index < 0) return
                    val info = list[index]
                    var statisticsType = ""
                    // The tip is compared case-insensitively, so "ZAN_OK" also counts as a praise.
                    // A null tip or any other value is treated as a cancel.
                    val lower = bean.tip?.lowercase(Locale.getDefault())
                    if (lower == "zan_ok") {
                        //赞
                        if (info.zan_status != 1) {
                            info.zan_num += 1
                            info.zan_status = 1
                            statisticsType = "点赞"
                        }
                        // The log point is added for every "zan_ok" reply, even when the local
                        // state was already praised.
                        LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(2,
                            2001,
                            "",
                            info.id))
                    } else {
                        //取消赞
                        if (info.zan_status == 1) {
                            // For example, zan_num 11 with status 1 becomes 10 with status 2. If
                            // the post is not already praised, nothing changes and statisticsType
                            // stays empty.
                            info.zan_num -= 1
                            info.zan_status = 2
                            statisticsType = "取消"
                        }
                    }
                    // Adapter positions count header views, so the header count is added to the
                    // data index. The payload lets the adapter rebind only the praise part of the
                    // row.
                    postAdapter.notifyItemChanged(
                        index + postAdapter.headerLayoutCount,
                        "PAYLOAD_PRAISE"
                    )
                    // type is empty when the reply did not change the local state.
                    UmStatistic.eventLog("recommend_post_like", EventMap.getThreeParamMap("post_id", "${info.id}", "type", statisticsType, "from", mFrom))
                }
            }
        )
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Out-of-range positions are ignored before any item is read.
        if (position < 0 || position >= adapter.data.size) return
        //封装删除数据逻辑
        val removeListener = object : PostMultiAdapter.OnChildClickListener {
            override fun onChildClick(view: View, position: Int) {
                removeItem(position)
            }

            fun removeItem(position: Int) {
                val data = adapter.data
                if (position in data.indices) {
                    val postInfo = data[position] as PostInfo
                    if (103 == postInfo.type ||
                        102 == postInfo.type ||
                        106 == postInfo.type
                    ) {
                        adapter.removeAt(position)
                    }
                }
            }
        }
        // Rows of view type 0 only show an upgrade toast and take no other action.
        if (postAdapter.getItemViewType(position) == 0) {
            showToastShort("请升级到最新版本")
            return
        }
        clickPosition = position
        val info = adapter.data[position] as PostInfo
        when (view.id) {
            R.id.follw -> {
                if (UserInfoExt.isLogin()) {
                    // The follow request is sent from the animation's end callback, not directly
                    // from here.
                    playFollowAnimation(view, info)
                    UmStatistic.eventLog("recommend_post_follow", EventMap.getThreeParamMap("post_id", "${info.id}", "user_id", "${info.user_id}", "from", mFrom))
                } else {
                    RouterHelper.showLoginPage()
                }
            }
            R.id.iv_close_item_feed_ad_tt-> {
                removeListener.onChildClick(view,position)
            }
            R.id.head -> {
                if (UserInfoExt.isLogin()) {
                    UmStatistic.eventLog("recommend_author_homepage", EventMap.getThreeParamMap("post_id", "${info.id}", "user_id", "${info.user_id}", "from", mFrom))
                    RouterHelper.showUserHomePage(info.user_id)
                } else {
                    RouterHelper.showLoginPage()
                }
            }
            R.id.iv_close_item_feed_ad_tt_msdk -> {
                // 删除广告
                removeListener.onChildClick(view,position)
            }
            R.id.iv_close_item_feed_ad_gdt -> {
                // 删除广告
                removeListener.onChildClick(view,position)
            }
            // The praise icon and the praise count share the same handling.
            R.id.ivPraiseState, R.id.tvPraiseNumber -> {
                if (!UserInfoExt.isLogin()) {
                    RouterHelper.showLoginPage()
                    return
                }
                // A post that is not yet praised plays the animation before the request. An
                // already praised post is cancelled at once, with no animation.
                if (info.zan_status != 1) {
                    // This expects the tapped view's parent to be a ConstraintLayout holding both
                    // the Lottie view and the icon. If either view is missing, nothing happens.
                    val active = view.parent as ConstraintLayout
                    val animationView = active.findViewById<LottieAnimationView>(R.id.iv_lottie_praise)
                    val imageView = active.findViewById<ImageView>(R.id.ivPraiseState)
                    if (animationView != null && imageView != null) {
                        playPraiseAnimation(info, animationView, imageView, (adapter as PostMultiAdapter), position)
                    }
                } else {
                    praisePost(info.id, info.zan_status)
                }
            }
            R.id.iv_tag -> {
                //跳转圈子
                UmStatistic.eventLog("recommend_post_circle", EventMap.getThreeParamMap("post_id", "${info.id}", "circle_id", "${info.circle_id}", "from", mFrom))
                RouterHelper.showCircleHomepageActivity(info.circle_id)
            }
            R.id.iv_down -> {
                // The activity comes from rootView itself or from its host when rootView is a
                // Fragment. Otherwise it is null and the download is skipped.
                val activity = (if (rootView is FragmentActivity) {
                    rootView
                } else if (rootView is Fragment) {
                    (rootView ).activity
                } else {
                    null
                })
                if (activity!=null) {
                    // From SDK 23 the storage permission is requested first, and the download
                    // starts from its success callback.
                    if (DeviceUtils.getSDKVersionCode() >= 23) {
                        //如果是6.0以上需要判断当前应用是否有写SDcard的权限，如果有，就执行下载，如果没有，就请求存储权限
                        PermissionUtil.externalStorage(
                            activity,
                            DownloadPermissionListener(
                                activity,
                                activity,
                                this,
                                info
                            )
                        )
                    } else {
                        // Below API 23, storage permission is granted at install time, so the
                        // download starts directly.
                        startDownload(activity, info)
                    }
                }
            }
            R.id.iv_share -> {
                UmStatistic.eventLog("recommend_post_share", EventMap.getTwoParamMap("post_id", "${info.id}", "from", mFrom))
                val context = view.context
                // The dialog needs supportFragmentManager, so sharing only happens when the view's
                // context is a FragmentActivity.
                if (context is FragmentActivity) {
                    info.share?.let { share ->
                        share?.title.safeLet(share?.content, share?.url) { title, content, url ->
                            val shareImgUrl = if (info!!.con_img != null && info!!.con_img!!.size > 0) info!!.con_img!![0] else "http://images.example/banner/ad/share_icon.png"
                            val bean = ShareDialogBean.generate {
                                setShareLink(title, content, url, shareImgUrl)
                                setShareToChatGroup(true, info)
                                // 只有视频一种情况,需要添加 整个
                                val video = info.video
                                // Video posts (type 7) with a non-empty video_url get share type 1
                                // with that single URL.
                                if (info.type == 7 && video != null) {
                                    if (!TextUtils.isEmpty(video.video_url)) {
                                        val videoUrls =
                                            ArrayList<String>().apply { video.video_url?.let { add(it) } }
                                        setTikShareType(1, videoUrls)
                                    }
                                }
                                val conImg = info!!.con_img
                                // Image posts (type 1) with images get share type 2 with all
                                // images, plus a download-all entry labelled from their tags.
                                if (info!!.type == 1 && conImg != null && conImg.size > 0) {
                                    setTikShareType(2, conImg)
                                    setDownAllImg(conImg, info!!.tags.getPostLabel())
                                }
                                // Report, collection, no-interest and exposure entries are added
                                // whatever the post type.
                                setReport(info!!.id, (info?.is_original == 1), info!!.nickname)
                                setCollection(info!!.id)
                                setNoInterest(info!!.id)
                                setExposurePost(info!!.id, info.user_id)

                            }
                            val fragmentManager: FragmentManager = context.supportFragmentManager
                            ShareDialogFragment.showDialog(bean, fragmentManager, mFrom)
                        }
                    }
                }
            }
            R.id.tvCommentNumber -> {
                //跳转详情
                UmStatistic.eventLog("recommend_post_comment", EventMap.getTwoParamMap("post_id", "${info.id}", "from", mFrom))
                // rootView is passed only if it is itself a Context, so a Fragment rootView passes
                // null. The last argument says whether the post has no comments.
                RouterHelper.showPostDetailActivity(rootView as? Context, info.id, info.comment_num == 0)
            }
            R.id.link -> {
                //跳转
                when (info.type) {
                    // Type 10 opens a tool, and only when the view's context is a
                    // FragmentActivity.
                    10 -> {
                        //跳转工具
                        info.special?.target_tool?.let { NewToolBean ->
                            val context = view.context
                            if (context is FragmentActivity) {
                                (context as FragmentActivity).supportFragmentManager.let { fragmentManager ->
                                    RouterHelper.actionTo(context, fragmentManager, NewToolBean, "帖子")
                                }
                            }
                        }
                    }
                    // Type 11 opens the topic named by special.target.
                    11 -> {
                        //跳转话题详情页
                        info.special?.let { special -> RouterHelper.showTopicDetailActivity(special.target) }
                    }
                    // Type 12 opens an album. If the target converts to an id of 0 or less, the
                    // tap is ignored.
                    12 -> {
                        //跳转专辑详情页
                        info.special?.let { special ->
                            val id = TypeConversionUtil.stringToInt(special.target)
                            if (id > 0) RouterHelper.showAlbumDetailActivity(id, false)
                        }
                    }
                }
            }
            // These views pass the adapter's own from value, not mFrom.
            R.id.iv_bg, R.id.iv_one, R.id.iv_two ->
                //跳转图片预览
                RouterHelper.showSlidePreview(info,  2, (adapter as PostMultiAdapter).from)

            // Taps on the content text are consumed with no action.
            R.id.tv_content -> {
            }
            R.id.tv_appeal -> {
                // Status -1 sends an appeal, and on success the row is set to status 1 and
                // redrawn. Status 2 deletes the post through DeletePostSubscriber. Any other
                // status does nothing.
                if (info.status == -1) {
                    //申述
                    CommApiDao.postExplain(info.id).bindLifecycleToDestory(
                        rootView
                    ).subscribe(
                        object : CommHandleSubscriber<String?>() {
                            override fun onResult(bean: String?) {
                                showToastShort("申述提交成功")
                                // The post is found by id again, since the list may have changed
                                // before the reply arrived.
                                val index = postAdapter.data.indexOfFirst { it.id == info.id }
                                if (index >= 0) {
                                    (postAdapter.data[index] as PostInfo).status = 1
                                    postAdapter.notifyItemChanged(index + postAdapter.headerLayoutCount)
                                }
                            }
                        }
                    )
                }else if(info.status == 2){
                    // 直接删除功能
                    PostApiDao.removeCircleCon(info.id).bindLifecycleToDestory(
                        rootView
                    ).subscribe(
                        DeletePostSubscriber(info)
                    )
                }
            }
        }
    }

    /**
     * 处理赞的点击
     */
    private fun playPraiseAnimation(
        info: PostInfo,
        animationView: LottieAnimationView,
        imageView: ImageView,
        adapter: PostMultiAdapter,
        position: Int
    ) {
        // The position is checked again before reading the item.
        if (adapter.data.size <= position) {
            return
        }
        val post = adapter.data[position] as PostInfo
        // like_icon_type picks the animation skin through getPraiseAnimationPath.
        val likeIconType = post.like_icon_type
        val postInfo = adapter.data[position] as PostInfo
        if (postInfo.zan_status != 1) {
            animationView.setRepeatCount(0)
            animationView.setImageAssetsFolder("images")
            animationView.setAnimation(getPraiseAnimationPath(likeIconType))
            // A tap while the animation is already running is ignored, so one animation sends only
            // one praise request.
            if (!animationView.isAnimating()) {
                animationView.playAnimation()
                // The static icon is hidden while the animation plays in its place.
                imageView.setVisibility(View.INVISIBLE)
                animationView.setVisibility(View.VISIBLE)
                animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        animationView.setVisibility(View.INVISIBLE)
                        // info.zan_status is still not 1 here, so praisePost asks for status 1.
                        praisePost(info.id, info.zan_status)
                        // Listeners are removed after the end callback, so the next play on a
                        // recycled view starts with a fresh listener.
                        animationView.removeAllAnimatorListeners()
                    }
                })
            }
        }
    }

    /**
     * @param type
     * @return 点赞皮肤
     */
    private fun getPraiseAnimationPath(type: Int): String {
        // Type 2 selects the second skin. Type 1 and any other value fall back to the default.
        return when (type) {
            1 -> "praise.json"
            2 -> "praise_style_2.json"
            else -> "praise.json"
        }
    }


    /**
     * This is the shared entry point for the direct path and for the permission callback in
     * DownloadPermissionListener.
     */
    private fun startDownload(activity: FragmentActivity, info: PostInfo) {
        downloadAll(activity, info)
    }

    /**
     * 贴子下载
     * @param info
     */
    private fun downloadAll(activity: FragmentActivity, info: PostInfo) {
        // The loading indicator is always hidden again. That happens at once when there are no
        // URLs, or otherwise in the success or fail callback.
        showLoading(activity,   "下载中...")
        //为原创贴进行自动关注
        val isOriginal = info.is_original
        // When a logged-in user downloads an original post, they also follow its author, with
        // isCare false.
        if (isOriginal == 1 && UserInfoExt.isLogin()) {
            attentionUser(info.user_id, info.id, false)
        }
        val type = info.type
        var urls: List<String>? = null
        var drawable = false
        // Type 1 downloads content images with drawable true, type 5 downloads every non-null
        // video URL, and type 7 downloads its single video. Other types have nothing to download.
        when (type) {
            1 -> {
                //图文
                urls = info.con_img
                drawable = true
            }
            5 -> {
                if (info.videos != null && info.videos!!.isNotEmpty()) {
                    val temp: MutableList<String> = ArrayList()
                    for (video in info.videos!!) {
                        if (video != null && video!!.video_url != null) temp.add(video!!.video_url!!)
                    }
                    // If no video had a URL, urls stays null and nothing is downloaded.
                    if (temp.size > 0) urls = temp
                }
            }
            7 -> {
                //普通视频
                if (info.video != null) {
                    val temp: MutableList<String> = ArrayList()
                    if (info.video != null && info.video!!.video_url != null) {
                        temp.add(info.video!!.video_url!!)
                        urls = temp
                    }
                }
            }
            else -> {
            }
        }
        if (urls != null) {
            // drawable is true only for image posts.
            FileDownUtils.instance().downGroupNoPermission(urls, drawable
            ) {
                onSuccess { _ ->
                    hideLoading()
                    showToastShort("下载成功")
                }
                onFail { msg ->
                    showToastShort(msg)
                    hideLoading()
                }
            }
        } else {
            hideLoading()
        }
    }

    /**
     * Holds the click handler so the download can start once storage permission is granted.
     * requestActivity goes to the base permission class, and activity is used for the download;
     * the caller passes the same activity for both.
     */
    class DownloadPermissionListener(private val activity: FragmentActivity, requestActivity: FragmentActivity,
                                     private val click: PostChildClick,
                                     private val info: PostInfo
    ) : RequestPermissionSuccessListener(requestActivity) {
        override fun onRequestPermissionSuccess() {
            click.startDownload(activity, info)
        }
    }


}
