/*
 * Binds each PostInfo in a full-screen feed to one of three layouts chosen by its type: a
 * horizontal snapping pager of images, a looping video player with a seek bar, or the ad layout
 * used for SLIDE_UNKNOWN. convert dispatches on the type. Both content paths share bindPostInfo
 * for the description, author, praise, comment and follow views, and bindHeartTouch for gestures.
 * A tap on the content sets pendingToggle, and only the next simple click reported by the heart
 * layout uses it to show or hide the bottom and description panels. The view fields hold the views
 * of whichever holder was bound or updated last. Integer payloads 1, 2 and 3 refresh praise,
 * follow state and the comment count without a full rebind.
 */
package post.main.mvp.ui.adapter

import android.annotation.SuppressLint
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.SparseBooleanArray
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belviria.click.OriginClickableSpan
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.api.PostInfo
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.TypeConversionUtil
import com.pelletia.library.custom.formatSafe
import com.pelletia.library.image.loadCircleImage
import com.pelletia.library.image.loadImage
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import com.pelletia.library.widget.customMedia.SlideVideo
import post.main.R
import post.main.callback.ChangeListener
import post.main.callback.CountdownCallback
import post.main.widget.FinishRecyclerView
import post.main.widget.hotheart.HeartRelativeLayout
import post.main.widget.hotheart.MyClickListener
import java.util.Locale

/**
 * 帖子全屏滑动预览的 adapter，支持图集、视频和广告条目。
 */
class PostAdapter :
    com.chad.library.adapter.base.BaseDelegateMultiAdapter<PostInfo, BaseViewHolder>(null) {
    /**
     * Values of PostInfo.type that double as view types. PostItemTypeResolver maps any other type
     * to SLIDE_IMAGE.
     */
    companion object {
        const val SLIDE_VIDEO = 7
        const val SLIDE_IMAGE = 1
        const val SLIDE_UNKNOWN = -1
    }

    /**
     * Page index of the image pager that was last settled or bound, shared by all items. The
     * per-post index lives in PostInfo.selectImgPosition, and that is the one restored on rebind.
     */
    private var currentPosition: Int = 0
    /**
     * Armed by a tap on long_view or on an image page, and cleared by the next simple click from
     * the heart layout. A simple click on the heart toggles the panels only while this flag is
     * set.
     */
    private var pendingToggle: Boolean = false
    /**
     * Reassigned on every bind and every toggle, so it refers to the holder handled last rather
     * than to a particular item.
     */
    private var bottomLayout: ConstraintLayout? = null
    private var descLayout: ConstraintLayout? = null
    /**
     * Receives long presses and double taps with the post's outer adapter position, and onFinish
     * from the image pager's countdown callback.
     */
    var listener: PostActionListener? = null
    /**
     * When true, binding position 0 with zero comments simulates a tap on the comment button.
     */
    var autoClickComment = false

    /**
     * These hold the views of the holder that was bound or updated last. The update methods
     * reassign them from their own holder before using them, and the ChangeListener in
     * bindSlideImages writes through seekLongImgView.
     */
    private var attentionView: TextView? = null
    private var praiseIcon: ImageView? = null
    private var praiseNumView: TextView? = null
    private var commentNumView: TextView? = null
    private var makeSameView: ImageView? = null
    private var seeLongImgView: TextView? = null

    /**
     * Callbacks to the host. Positions are the post's outer adapter position, never an image page
     * index.
     */
    interface PostActionListener {
        fun onLongPress(position: Int)
        fun onDoubleClick2(position: Int)
        fun onFinish()
    }

    init {
        // The resolver is set first so that getMultiTypeDelegate() returns it, and the three
        // layouts are registered against the same values it returns.
        setMultiTypeDelegate(PostItemTypeResolver())
        getMultiTypeDelegate()?.apply {
            addItemType(SLIDE_IMAGE, R.layout.item_slide_preview_img)
                ?.addItemType(SLIDE_UNKNOWN, R.layout.item_tt_draw_feed_ad_slide)
                ?.addItemType(SLIDE_VIDEO, R.layout.item_slide_preview_video)
        }


        // Registering these ids makes taps on them go out through the adapter's item-child click
        // listener instead of being handled here.
        addChildClickViewIds(
            R.id.iv_attention,
            R.id.iv_praise,
            R.id.iv_comment,
            R.id.iv_avatar,
            R.id.tv_name,
            R.id.iv_download,
            R.id.iv_make_same,
            R.id.ivShare,
            R.id.iv_collection,
            R.id.tvSetWallpaper,
        )
    }

    /**
     * 设置图集当前页面的长图点击事件。
     */
    private fun bindLongImgClick(holder: BaseViewHolder, info: PostInfo) {
        // The list is captured at bind time. The size check keeps a stored page index that lies
        // beyond the list from being used.
        val imgs = info.suf_con_img
        holder.getView<TextView>(R.id.tv_see_long_img)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The page index is read at click time, so this opens the page of this post
                    // that was last settled, not the page shown when the item was bound.
                    if (info.selectImgPosition < imgs!!.size) {
                        RouterHelper.showLongImgActivity(imgs[info.selectImgPosition])
                    }
                }
            })
    }

    /**
     * 绑定长时间点击、点击事件。
     */
    private fun bindLongViewListeners(holder: BaseViewHolder) {
        holder.getView<View>(R.id.long_view)
            .setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    // adapterPosition is read at press time, so it reflects the item's current
                    // place in the list.
                    listener?.onLongPress(holder.adapterPosition)
                    // Returning true consumes the long press, so no click follows it on release.
                    return true
                }
            })
        holder.getView<View>(R.id.long_view).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // This only arms the toggle; the heart layout's next simple click performs it.
                pendingToggle = true
            }
        })
    }

    /**
     * 绑定视频进度条的监听器。
     */
    private fun bindVideoProgress(holder: BaseViewHolder, info: PostInfo) {
        val player: SlideVideo = holder.getView<SlideVideo>(R.id.video_player)
        // A post without video data has no progress to bind.
        val videoObj = info.video ?: return
        // The bar's max is set to the video's duration, so the bar works in the same units.
        // VideoProgressListener scales percentage progress into that range, and
        // VideoSeekBarListener divides by the same max when seeking.
        val duration = videoObj.duration
        val bar = holder.getView<SeekBar>(R.id.seek_progress)
        bar.setVisibility(View.VISIBLE)
        bar.max = duration.toInt()
        // The player reports playback as a percentage, and this listener turns it into bar units
        // using the same duration.
        player.setListener(VideoProgressListener(duration.toLong(), bar))
        // Dragging the bar seeks the player only when the drag ends.
        bar.setOnSeekBarChangeListener(VideoSeekBarListener(player))
    }

    /**
     * 绑定触摸监听器（双击回调、单击切换底部视图）。
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun bindHeartTouch(holder: BaseViewHolder, info: PostInfo) {
        // getViewOrNull lets a layout without the heart view skip gesture binding instead of
        // failing.
        holder.getViewOrNull<HeartRelativeLayout>(R.id.heart)?.setOnTouchListener(
            MyClickListener(object : MyClickListener.MyClickCallBack {
                override fun onDoubleClick() {
                    // adapterPosition is negative once the holder is no longer tied to a position,
                    // so the callback is skipped then.
                    if (listener != null && holder.adapterPosition >= 0) {
                        listener!!.onDoubleClick2(holder.adapterPosition)
                    }
                }

                override fun onSimpleClick() {
                    // The flag is cleared before toggling, so one armed tap produces exactly one
                    // toggle.
                    if (pendingToggle) {
                        pendingToggle = false
                        toggleBottomVisibility(holder, info)
                    }
                }
            })
        )
    }


    /**
     * 根据关注状态显示或隐藏关注按钮。
     */
    private fun updateAttentionState(holder: BaseViewHolder, status: Int, userId: Int) {
        attentionView = holder.getView<TextView>(R.id.iv_attention)
        // A care_status of 1 hides the follow button; any other value, including 0, shows it.
        if (status == 1) {
            attentionView?.visibility = View.GONE
        } else {
            attentionView?.visibility = View.VISIBLE
        }
    }

    /**
     * 更新评论数。
     */
    private fun updateCommentNum(holder: BaseViewHolder, commentNum: Int) {
        // Called only for payload 3, after the count in the data has already been incremented.
        commentNumView = holder.getView<TextView>(R.id.tv_comment_num)
        commentNumView?.let {
            it.text = TypeConversionUtil.intToString(commentNum)
        }
    }

    /**
     * 绑定帖子公共信息（图片、视频）。
     */
    private fun bindPostInfo(holder: BaseViewHolder, info: PostInfo) {
        //设置壁纸
        var tvSetWallpaper = holder.getView<TextView>(R.id.tvSetWallpaper)

        val tvDesc = holder.getView<TextView>(R.id.tv_desc)
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        var tvWaterMark: TextView? = null
        // getView throws when the layout has no watermark view. In that case tvWaterMark stays
        // null and the watermark steps below are skipped.
        try {
            tvWaterMark = holder.getView<TextView>(R.id.tv_water_mark)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // These casts fix the expected view classes. A layout that uses a different class for any
        // of these ids fails with ClassCastException at bind.
        attentionView = holder.getView<View>(R.id.iv_attention) as TextView
        praiseIcon = holder.getView<View>(R.id.iv_praise) as ImageView
        praiseNumView = holder.getView<View>(R.id.tv_praise_num) as TextView

        val commentIcon = holder.getView<View>(R.id.iv_comment) as ImageView
        val commentNumText = holder.getView<View>(R.id.tv_comment_num) as TextView
        makeSameView = holder.getView<View>(R.id.iv_make_same) as ImageView
        seeLongImgView = holder.getView<View>(R.id.tv_see_long_img) as TextView

        bottomLayout = holder.getView<View>(R.id.include_bottom) as ConstraintLayout
        descLayout = holder.getView<View>(R.id.include_desc) as ConstraintLayout

        // A recycled holder may still have its panels hidden by a toggle or an ad page, so every
        // bind starts with them visible.
        bottomLayout!!.visibility = View.VISIBLE
        descLayout!!.visibility = View.VISIBLE

        val con = info.con
        // Original posts get an icon and a space before the text, with a clickable span over the
        // start. Setting LinkMovementMethod is what lets that span receive taps.
        if (info.is_original == 1) {
            val setSpan = SpanUtils()
                .appendImage(R.mipmap.post_detail_orginal, 2)
                .append(" ")
                .append(con)
                .create()
            // 原创标记可点击
            setSpan.setSpan(
                OriginClickableSpan(holder.itemView.context),
                0,
                5,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvDesc.movementMethod = LinkMovementMethod.getInstance()
            tvDesc.text = setSpan
            tvDesc.visibility = View.VISIBLE
            // The watermark reads @nickname for original posts and is cleared otherwise, so a
            // recycled holder never keeps another post's name.
            if (tvWaterMark != null) {
                tvWaterMark.text = String.format(Locale.CHINA, "@%s", info.nickname)
            }
        } else {
            if (tvWaterMark != null) {
                tvWaterMark.text = ""
            }
            tvDesc.text = con
            // TextUtils.isEmpty is true for both null and empty text, and either one hides the
            // view instead of leaving a blank line.
            if (TextUtils.isEmpty(con)) {
                tvDesc.visibility = View.GONE
            } else {
                tvDesc.visibility = View.VISIBLE
            }
        }
        ivAvatar.loadCircleImage(info.picurl, R.mipmap.ic_core_default_avatar)

        tvName.text = info.nickname

        // Praise and follow state go through the same methods as the payload updates, so full and
        // partial binds show the same state.
        updatePraise(holder, info.zan_status, info.zan_num)
        commentNumText.text = info.comment_num.formatSafe()

        updateAttentionState(holder, info.care_status, info.user_id)

        // Only video posts offer the set-wallpaper action; it is hidden for every other type.
        if (info.type == SLIDE_VIDEO) {
            tvSetWallpaper.visibility = View.VISIBLE

        } else {
            tvSetWallpaper.visibility = View.GONE
        }

    }

    /**
     * Builds the pager for an image post. It creates a fresh ImagePagerAdapter on each bind and
     * uses a PagerSnapHelper so each fling lands on a single page. Its scroll listener records the
     * settled page in info.selectImgPosition, updates the counter, hides the panels over ad pages
     * and shows the long-image button when that page has reported a long image.
     */
    private fun bindSlideImages(holder: BaseViewHolder, info: PostInfo) {
        bindPostInfo(holder, info) //绑定点赞、评论数量

        val imgs = info.suf_con_img!!
        val imgSize = imgs.size
        // A fresh map on every bind means the long-image flags are rebuilt as pages report through
        // the ChangeListener below.
        info.longImgMap = SparseBooleanArray(imgSize)

        var recyclerView = holder.getView<FinishRecyclerView>(R.id.view_pager)
        val pagerSnapHelper = PagerSnapHelper()
        // attachToRecyclerView throws if an OnFlingListener is already set. A recycled pager still
        // carries the previous snap helper, so it is cleared first.
        recyclerView.onFlingListener = null
        // A recycled holder still carries the scroll listeners of its previous post; they go too.
        recyclerView.clearOnScrollListeners()
        pagerSnapHelper.attachToRecyclerView(recyclerView)
        val tvCurrentPos = holder.getView<TextView>(R.id.tv_current_position)

        if (imgs == null || imgs.isEmpty()) {
            return
        }
        val adapter = ImagePagerAdapter(imgs.toMutableList(), info)


        // Change animations are turned off so that a notifyItemChanged on a page redraws in place
        // without a cross-fade.
        recyclerView.itemAnimator!!.setChangeDuration(0L)
        (recyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        recyclerView.adapter = adapter

        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.layoutManager = linearLayoutManager
        val seeLongImg = holder.getView<TextView>(R.id.tv_see_long_img)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // This runs on every scroll-state change. When findSnapView finds no page, nothing
                // is updated.
                val v: View = pagerSnapHelper.findSnapView(linearLayoutManager) ?: return
                val position: Int = linearLayoutManager.getPosition(v)
                if (position != info.selectImgPosition) { // 页面发生了滑动
                    // Only a move to a higher page index is logged as a right slide.
                    if (position > info.selectImgPosition) {
                        UmStatistic.eventLog(
                            "full_img_right_slice",
                            EventMap.getOneParamMap("post_id", info.id.toString())
                        )
                    }
                }
                currentPosition = position
                // Stored on the post so that a rebind of this item scrolls back to the same page.
                info.selectImgPosition = currentPosition

                // A page whose entry is the string SLIDE_IMAGE_AD_TYPE is treated as an ad, and
                // the author and description panels are hidden over it.
                if (imgs[position] == "SLIDE_IMAGE_AD_TYPE") {
                    holder.setGone(R.id.include_desc, true)
                    holder.setGone(R.id.include_bottom, true)
                } else {
                    holder.setVisible(R.id.include_desc, true)
                    holder.setVisible(R.id.include_bottom, true)
                }


                val imgSize = info.suf_con_img!!.size
                // The counter shows the 1-based page number, highlighted, followed by the total.
                // For example, page index 2 of 5 images reads 3/5.
                tvCurrentPos.text = SpanUtils()
                    .append((currentPosition + 1).toString())
                    .setForegroundColor(AppLifecyclesImpl.appContext.resources.getColor(R.color.color_ffff8a9b))
                    .append("/" + imgSize)
                    .create()

                val longImgMap = info.longImgMap
                if (longImgMap == null) {
                    return
                }
                // SparseBooleanArray.get returns false for a page that has not reported yet, so
                // the button stays hidden until that page reports a long image.
                if (longImgMap.get(currentPosition)) {
                    seeLongImg.visibility = View.VISIBLE
                } else {
                    seeLongImg.visibility = View.GONE
                }
            }
        })
        // Restore the page this post had settled on before its holder was recycled.
        currentPosition = info.selectImgPosition
        // The pager reads its countdown value through getDuration, which returns the selected page
        // index here, and reports the end through onFinish.
        recyclerView.setListener(object : CountdownCallback {
            override fun getDuration(): Int {
                return info.selectImgPosition
            }

            override fun onFinish() {
                listener?.onFinish()
            }
        })
        val imgCount = info.suf_con_img!!.size
        tvCurrentPos.text = SpanUtils()
            .append((currentPosition + 1).toString())
            .setForegroundColor(AppLifecyclesImpl.appContext.resources.getColor(R.color.color_ffff8a9b))
            .append("/" + imgCount)
            .create()
        // Skip the scroll when the stored index lies beyond the current image list.
        if (currentPosition < adapter.data.size) {
            recyclerView.scrollToPosition(currentPosition)
        }
        // The make-same and long-image buttons start hidden on each bind. The ChangeListener shows
        // the long-image button once page 0 reports a long image.
        makeSameView?.visibility = View.GONE
        seeLongImgView?.visibility = View.GONE
        adapter.setOnItemLongClickListener(object : com.chad.library.adapter.base.listener.OnItemLongClickListener {
            override fun onItemLongClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ): Boolean {
                listener?.onLongPress(holder.adapterPosition) //列表数据项位置adapterPosition
                return false
            }
        })
        adapter.setOnItemClickListener(object : com.chad.library.adapter.base.listener.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                pendingToggle = true
            }
        })
        adapter.setListener(object : ChangeListener {
            override fun onChanged(longImg: Boolean, position: Int) {
                // Every report is recorded in the map. The button itself changes here only for
                // page 0 while page 0 is selected; other pages show it when the scroll listener
                // settles on them.
                val tempLongImgMap = info.longImgMap
                if (tempLongImgMap != null) {
                    tempLongImgMap.put(position, longImg)
                }
                if (position != 0) {
                    return
                }
                if (info.selectImgPosition != 0) {
                    return
                } else if (longImg) {
                    seeLongImgView!!.visibility = View.VISIBLE
                } else {
                    seeLongImgView!!.visibility = View.GONE
                }
            }
        })

        bindHeartTouch(holder, info) //双击回调，单击切换底部视图。
        bindLongImgClick(holder, info) //查看长图点击事件。
    }

    private fun bindAdItem(holder: BaseViewHolder, info: PostInfo) {
    }

    /**
     * Both views are looked up with getViewOrNull, and nothing changes unless both exist. A
     * zan_status of 1 shows the praised icon, and the count is always rewritten.
     */
    private fun updatePraise(holder: BaseViewHolder, zanStatus: Int, zanNum: Int) {
        praiseIcon = holder.getViewOrNull<ImageView>(R.id.iv_praise)
        praiseNumView = holder.getViewOrNull<TextView>(R.id.tv_praise_num)
        praiseNumView?.also {
            praiseIcon?.also {
                if (zanStatus == 1) {
                    it.setImageResource(R.mipmap.post_detail_has_praise)
                } else {
                    it.setImageResource(R.mipmap.post_detail_no_praise)
                }
                praiseNumView?.text = zanNum.formatSafe()
            }
        }
    }

    /**
     * 切换底部视图的可见性。
     */
    private fun toggleBottomVisibility(holder: BaseViewHolder, info: PostInfo) {
        bottomLayout = holder.getView(R.id.include_bottom) as ConstraintLayout
        descLayout = holder.getView(R.id.include_desc) as ConstraintLayout

        val type = info.type
        // The bottom panel's visibility decides the direction, and the description follows it so
        // the two always move together. INVISIBLE keeps their space, so the layout does not shift.
        // Video posts also hide or show the seek bar.
        if (bottomLayout!!.visibility == View.VISIBLE) {
            bottomLayout!!.visibility = View.INVISIBLE
            descLayout!!.visibility = View.INVISIBLE

            if (type == SLIDE_VIDEO) {
                val seekProgress =
                    holder.getView<View>(R.id.seek_progress) as SeekBar
                seekProgress.visibility = View.INVISIBLE
            }
        } else {
            bottomLayout!!.visibility = View.VISIBLE
            descLayout!!.visibility = View.VISIBLE
            if (type == SLIDE_VIDEO) {
                val seekProgress =
                    holder.getView<View>(R.id.seek_progress) as SeekBar
                seekProgress.visibility = View.VISIBLE
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: PostInfo) {
        when (item.type) {
            SLIDE_IMAGE -> {
                // An image post with a null or empty image list is left as inflated, without
                // bindPostInfo.
                if (item.suf_con_img == null) {
                    return
                }
                val size = item.suf_con_img!!.size
                if (size == 0) {
                    return
                }
                bindSlideImages(helper, item)
            }
            SLIDE_UNKNOWN -> {
                bindAdItem(helper, item)
            }
            SLIDE_VIDEO -> {
                // Captured at bind time. Only the item at position 0 starts playing during
                // binding.
                val adapterPosition = helper.adapterPosition
                val player: SlideVideo = helper.getView<SlideVideo>(R.id.video_player)
                /**
                 * 绑定长时间点击、点击事件。
                 */
                bindLongViewListeners(helper)
                bindPostInfo(helper, item)
                if (item.video != null) {
                    val videoUrl = item.video!!.video_url
                    val cover = item.video!!.cover
                    player.setUp(videoUrl, "")
                    // Looping is set on the data source after setUp, so the video restarts when it
                    // ends.
                    player.jzDataSource.looping = true
                    val imageView = player.posterImageView
                    imageView.loadImage(cover)
                    makeSameView!!.setVisibility(View.GONE)
                }

                if (adapterPosition == 0) {
                    player.startVideo()
                }
                bindHeartTouch(helper, item) //绑定触摸监听器（双击回调、单击切换底部视图）。
                bindVideoProgress(helper, item) //绑定视频进度条的监听器。
            }
        }

        // Any exception from the simulated comment click is printed, so the bind still completes.
        try {
            if (autoClickComment && helper.adapterPosition == 0 && item.comment_num == 0) {
                helper.getViewOrNull<View>(R.id.iv_comment)?.callOnClick()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 该方法处理项数据项中提供了部分更新的问题（即局部刷新）。
     * 减少不必要的全量数据刷新，从而优化界面更新效率。
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {

        /**
         * 检查局部更新负载是否为空（payloads.isEmpty）：
         * payloads 用于存储局部更新的数据。如果为空，表示没有需要局部更新的数据，直接调用全量数据的 onBindViewHolder 方法：
         */
        if (payloads.isEmpty()) {
            // With no payloads this falls back to the full bind, which ends in convert.
            onBindViewHolder(holder, position)
        } else {
            //遍历局部更新数据（遍历 Integer 类型的 payloads）：
            //若更新类型为“点赞”（case 1），刷新点赞视图。
            // 若更新类型为“关注视图”（case 2），切换关注状态。
            //若更新类型为“评论数量”（case 3），刷新评论视图。
            for (o in payloads) {
                // Each payload must be an Int, or the cast throws ClassCastException. An Int other
                // than 1, 2 or 3 is ignored.
                when (o as Int) {
                    1 -> {
                        val postInfo = data.get(position)
                        updatePraise(holder, postInfo.zan_status, postInfo.zan_num)
                    }
                    2 -> {
                        val postInfo = data.get(position)
                        updateAttentionState(holder, postInfo.care_status, postInfo.user_id)
                    }
                    3 -> {
                        val postInfo = data.get(position)
                        // Payload 3 increments the stored count itself, so each notify with 3 adds
                        // one comment; sending it twice counts two.
                        postInfo.comment_num = postInfo.comment_num + 1
                        updateCommentNum(holder, postInfo.comment_num)
                    }
                }
            }
        }

    }


}
