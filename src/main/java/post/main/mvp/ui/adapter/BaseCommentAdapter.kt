/*
 * Binds a post-detail list that mixes post items of several layouts with comment items.
 * getItemType turns each PostDetail into a view type, the providers registered in init draw each
 * type, and convert then adds a banner ad to rows that contain a banner container. bindSourceInfo
 * and bindContent fill post parts: source line, comment sort switch, tag and circle rows, and text
 * with badges and @-mentions. Clicks are forwarded to listener fields that callers set through the
 * setOn… methods. A partial rebind with the COMMAND_COIN payload refreshes only the source info,
 * and only for view types 1, 3, 4 and 9.
 */
package post.main.mvp.ui.adapter

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belviria.widget.AtClickableSpan
import com.belviria.widget.ChoicenessClickableSpan
import com.belviria.widget.OriginAndChoicenessClickableSpan
import com.belviria.widget.OriginClickableSpan
import com.pelletia.library.api.CircleBoxBean
import com.pelletia.library.api.CommentDataBean
import com.pelletia.library.api.PostInfo
import com.pelletia.library.api.Special
import com.pelletia.library.api.Tag
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.deleteTextDrawable
import com.pelletia.library.custom.setTextDrawable
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import post.main.R
import post.main.net.PostDetail

class BaseCommentAdapter :
    BaseProviderMultiAdapter<PostDetail>(), com.chad.library.adapter.base.module.LoadMoreModule {
    /**
     * UN_KNOWN and TYPE_COMMENT are used both as PostDetail.type values and as view types.
     * TYPE_POST_CRAZY is only an item type and is turned into a post view type in getItemType.
     */
    companion object {
        const val UN_KNOWN = -1000
        const val TYPE_POST_CRAZY = -2000
        const val TYPE_COMMENT = -1001

        //投币
        const val COMMAND_COIN = 3
    }

    /**
     * Each listener can be read from outside but is written only through its setOn… method below.
     * Each stays null until set, and the calls in this adapter use ?., so an unset listener makes
     * the click do nothing.
     */
    var funcClickListener: FuncClickListener? = null
        private set
    var taoTuChildClickListener: TaoTuAdapter.TaoTuChildClickListener? = null
        private set
    var relativeContentClickListener: RelativeContentClickListener? = null
        private set
    var activityClickListener: ActivityClickListener? = null
        private set
    var secondCommentClickListener: SecondCommentClickListener? = null
        private set

    fun setOnActivityClickListener(onActivityClickListener: ActivityClickListener) {
        activityClickListener = onActivityClickListener
    }

    fun setOnFuncClickListener(onFuncClickListener: FuncClickListener) {
        funcClickListener = onFuncClickListener
    }

    fun setOnTaoTuChildClickListener(onTaoTuChildClickListener: TaoTuAdapter.TaoTuChildClickListener) {
        taoTuChildClickListener = onTaoTuChildClickListener
    }

    fun setOnRelativeContentClickListener(onRelativeContentClickListener: RelativeContentClickListener) {
        relativeContentClickListener = onRelativeContentClickListener
    }

    fun setOnSecondCommentClickListener(onSecondCommentClickListener: SecondCommentClickListener) {
        secondCommentClickListener = onSecondCommentClickListener
    }

    /**
     * The base adapter picks a provider by matching the value returned from getItemType. A new
     * post layout therefore needs both a provider here and a branch there.
     */
    init {
        addItemProvider(PostDetailImageProvider())
        addItemProvider(PostDetailNetNameProvider())
        addItemProvider(PostDetailSentenceProvider())
        addItemProvider(PostDetailAvatarProvider())
        addItemProvider(PostDetailWallpaperProvider())
        addItemProvider(PostDetailArticleProvider())
        addItemProvider(PostDetailVideoProvider())
        addItemProvider(PostDetailTwoVideoProvider())
        addItemProvider(PostDetailEmojiProvider())
        addItemProvider(PostDetailTaoTuProvider())
        addItemProvider(PostDetailTemplateProvider())
        addItemProvider(PostDetailSpecialProvider())
        addItemProvider(CommentProvider())

        // Taps on these ids inside any row are reported through the base adapter's child click
        // callback instead of the whole-item click.
        addChildClickViewIds(R.id.viewPraise)
        addChildClickViewIds(R.id.iv_report)
        addChildClickViewIds(R.id.iv_avatar)
        addChildClickViewIds(R.id.tv_nick_name)
        addChildClickViewIds(R.id.tv_time)
        addChildClickViewIds(R.id.tv_comment_reply)
    }

    /**
     * Requests a banner into the given container. When the callback reports code 4, it calls
     * itself again with the same container.
     */
    private fun showBannerAd(container: FrameLayout) {
        RouterHelper.showBannerAd(
            context as FragmentActivity,
            "403",
            null,
            "#999999",
            0,
            container
        ) { adError, msg ->
            if (adError == 4) {
                showBannerAd(container)
            }
        }
    }

    /**
     * The view type depends on the item's own type first. Post items are then split by
     * postInfo.type, and comment items keep TYPE_COMMENT.
     */
    override fun getItemType(data: List<PostDetail>, position: Int): Int {
        return when (data[position].type) {
            TYPE_POST_CRAZY -> {
                // A missing postInfo counts as type 0, and any type not listed also falls to view
                // type 0. Example: postInfo.type 4 with card_type 1 gives view type 9, while
                // card_type 2 or null gives 4.
                when (data[position].postInfo?.type ?: 0) {
                    1 -> 1
                    3 -> 3
                    4 -> {
                        if (data[position].postInfo?.card_type == 1) {
                            9
                        } else {
                            4
                        }
                    }
                    5 -> 5
                    7 -> 7
                    8 -> 8
                    10 -> 10
                    11 -> 11
                    12 -> 12
                    else -> 0
                }
            }
            TYPE_COMMENT -> {
                TYPE_COMMENT
            }
            else -> UN_KNOWN
        }
    }

    /**
     * super.convert lets the matching provider bind the row first. The banner is added afterwards
     * on top of that binding.
     */
    override fun convert(holder: BaseViewHolder, item: PostDetail) {
        super.convert(holder, item)
        // This checks the raw item type, not the view type. Any item whose type is neither
        // TYPE_COMMENT nor UN_KNOWN is a candidate, and it gets a banner only when its layout has
        // bannerContainer.
        if (item.type != TYPE_COMMENT && item.type != UN_KNOWN) {
            //获取容器控件
            val bannerContainer = holder.getViewOrNull<FrameLayout>(R.id.bannerContainer)
            if (context is FragmentActivity && bannerContainer != null) {
                showBannerAd(bannerContainer)
            }
        }
    }

    /**
     * Every call builds new click listeners and new adapters for the tag and circle rows.
     * Rebinding therefore replaces the earlier ones rather than updating them.
     */
    open fun bindSourceInfo(helper: BaseViewHolder, info: PostInfo?) {
        //内容来源
        helper.setText(R.id.tv_source_from, "内容源：${info?.content_source}")
        val sourceFrom = info?.content_source
        // The text is set before this check, so a null or empty source only hides the view.
        helper.setGone(R.id.tv_source_from, sourceFrom.isNullOrEmpty())
        //评论
        helper.setText(R.id.tvCommentNumber, "(" + info?.comment_num.toString() + ")")
        //热门评论 最新评论
        val post_hot_comment =
            helper.getView<TextView>(R.id.tv_hot_comment)
        val post_new_comment = helper.getView<TextView>(R.id.tv_new_comment)
        // Both sort buttons follow the same order. They log the event, highlight themselves and
        // add the selected drawable, clear the other button's drawable and color, and then notify
        // the listener. The two buttons' styles stay exclusive only because each click resets the
        // other.
        post_hot_comment.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val mapParam = EventMap.getOneParamMap("from", "热门")
                UmStatistic.eventLog("post_detail_comment_sort", mapParam)
                post_hot_comment.setTextColor(context.resources.getColor(R.color.color_ffff8a9b))
                setTextDrawable(post_hot_comment, R.mipmap.post_comment_selected, 4)
                deleteTextDrawable(post_new_comment)
                post_new_comment.setTextColor(context.resources.getColor(R.color.color_ff58595f))
                relativeContentClickListener?.onHotSortSelected()
            }
        })
        post_new_comment.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val mapParam = EventMap.getOneParamMap("from", "最新")
                UmStatistic.eventLog("post_detail_comment_sort", mapParam)
                post_new_comment.setTextColor(context.resources.getColor(R.color.color_ffff8a9b))
                setTextDrawable(post_new_comment, R.mipmap.post_comment_selected, 4)
                deleteTextDrawable(post_hot_comment)
                post_hot_comment.setTextColor(context.resources.getColor(R.color.color_ff58595f))
                relativeContentClickListener?.onNewSortSelected()
            }
        })

        // Nested scrolling is turned off so the horizontal row does not take scroll events from
        // the outer list.
        val rvPostTags = helper.getView<RecyclerView>(R.id.rv_post_tags)
        rvPostTags.isNestedScrollingEnabled = false
        rvPostTags.layoutManager =
            LinearLayoutManager(rvPostTags.context, LinearLayoutManager.HORIZONTAL, false)
        val postTagAdapter = PostTagAdapter()
        rvPostTags.adapter = postTagAdapter
        // The tags are cast to MutableList<Tag>?. A null info or null tags gives an empty adapter,
        // and the row is hidden just below.
        postTagAdapter.setNewInstance(info?.tags as MutableList<Tag>?)
        //点击行为
        postTagAdapter.setOnItemClickListener(object : OnItemClickListener {
            // Looks up the tag again in info.tags by the clicked position. With no info or tags,
            // the listener gets a null tag.
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                (relativeContentClickListener?.onTagClick(position, info?.tags?.get(position)))
            }
        })

        //显示逻辑
        rvPostTags.visibility =
            if (info?.tags.isNullOrEmpty()) View.GONE else View.VISIBLE

        val rvCircle = helper.getView<RecyclerView>(R.id.rv_circle)
        rvCircle.isNestedScrollingEnabled = false
        rvCircle.layoutManager =
            LinearLayoutManager(rvCircle.context, LinearLayoutManager.HORIZONTAL, false)
        val circleAdapter = CircleBoxAdapter()
        rvCircle.adapter = circleAdapter
        // Holds at most two entries. The first is the circle, with 0 for a missing id or member
        // count. The second is the source box, flagged true when its author id equals the current
        // user id.
        val tags: MutableList<CircleBoxBean> =
            mutableListOf(
                CircleBoxBean(
                    if (info?.circle_id != null) info.circle_id else 0,
                    false,
                    info?.circle_name, info?.circle_bg,
                    true,
                    if (info?.circle_mem_num != null) info.circle_mem_num else 0
                ),
                CircleBoxBean(
                    info?.source_box?.id ?: 0,
                    info?.source_box?.author?.id == UserInfoExt.getUserId(),
                    info?.source_box?.title, info?.source_box?.cover,
                    false,
                    info?.source_box?.care_num ?: 0
                )
            )
        // Without a source box, the second entry is dropped, so the list has one item and click
        // positions can only be 0.
        if (info?.source_box == null) {
            tags.removeAt(1)
        }
        circleAdapter.setNewInstance(tags)
        circleAdapter.setOnItemClickListener(object : OnItemClickListener {
            // Reads from the local list captured above, so a click reports the bean that was built
            // at bind time.
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                (relativeContentClickListener?.onCircleClick(position, tags[position]))
            }
        })
    }

    /**
     * Has two paths. With mentions and non-empty text, it builds a spannable with badge and @
     * spans. Otherwise it shows the badge alone, or plain text when there is no badge.
     */
    open fun bindContent(helper: BaseViewHolder, info: PostInfo?) {
        //设置文字
        val tvContent = helper.getView<TextView>(R.id.content)
        val content = info?.con
        val mention = info?.mention
        // All four conditions must hold to take the mention path. A post with mentions but empty
        // text falls to the badge-only path below.
        if (info != null
            && mention != null
            && mention.isNotEmpty()
            && !content.isNullOrEmpty()
        ) {//有@人才展示
            // spHead is the offset from a content index to the same character in the built text.
            // It covers the badge image, or only the leading space when there is no badge.
            var spannableString = SpannableStringBuilder()
            var spHead = 0
            // Each badge span covers indexes 0 until ATLEN of the built text, and spHead adds one
            // more for the space before the content.
            val ATLEN = 5
            if (info.is_original() == 1 && info.post_type != 1) {//原创图标
                spannableString = SpanUtils().appendImage(R.mipmap.ic_core_original, 2)
                    .append(" $content").create()
                spannableString.setSpan(
                    OriginClickableSpan(context),
                    0,
                    ATLEN,
                    SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spHead = ATLEN + 1
            } else if (info.post_type == 1 && info.is_original() != 1) {//精选图标
                spannableString = SpanUtils().appendImage(R.mipmap.ic_core_select, 2)
                    .append(" $content").create()
                spannableString.setSpan(
                    ChoicenessClickableSpan(context),
                    0,
                    ATLEN,
                    SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spHead = ATLEN + 1
            } else if (info.post_type == 1 && info.is_original() == 1) {//组合图标
                spannableString = SpanUtils().appendImage(R.mipmap.io_core_original_select, 2)
                    .append(" $content").create()
                spannableString.setSpan(
                    OriginAndChoicenessClickableSpan(context),
                    0,
                    ATLEN,
                    SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spHead = ATLEN + 1
            } else {
                // Without a badge, only the leading space comes first. Example: "@Ann" at content
                // index 0 gets a span from 1 to 5.
                spannableString.append(" $content")
                spHead = 1
            }
            // Every nickname of every mention is searched in the raw content. A nickname that does
            // not occur in the text gets no span.
            for (item in mention) {
                val et = "@" + item.nickname
                var position = 0
                // start is the first occurrence of "@nickname" at or after position, and that
                // index is shifted by spHead into the built text.
                while (content.indexOf(et, position) != -1) {
                    val start = content.indexOf(et, position)
                    val end = start + et.length
                    // Spans are only set when they stay inside the built text. Example: "@Ann" at
                    // content index 3 gives end 3 + 4 = 7, so with spHead 6 the span runs
                    // 9..13 and needs a length of at least 13.
                    if ((spHead + end) <= spannableString.length) {
                        spannableString.setSpan(
                            AtClickableSpan(Utils.getApp(), 1, item.user_id),
                            if (spHead != 0) start + spHead else start, if (spHead != 0) spHead + end else end,
                            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    position++
                }
            }
            // LinkMovementMethod is what makes the clickable badge and @ spans react to taps on
            // this TextView.
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            tvContent.text = spannableString
            tvContent.visibility = View.VISIBLE
            return
        }
        // Reached when there are no mentions or no text. content.orEmpty() keeps a badge row valid
        // even for a null text, so it shows only the badge and a space.
        var spannableString: SpannableStringBuilder
        if (info != null && info.is_original() == 1 && info.post_type != 1) {//原创图标
            spannableString = SpanUtils().appendImage(R.mipmap.ic_core_original, 2)
                .append(" ${content.orEmpty()}").create()
            spannableString.setSpan(
                OriginClickableSpan(context),
                0,
                5,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else if (info != null && info.post_type == 1 && info.is_original() != 1) {//精选
            spannableString = SpanUtils().appendImage(R.mipmap.ic_core_select, 2)
                .append(" ${content.orEmpty()}").create()
            spannableString.setSpan(
                ChoicenessClickableSpan(context),
                0,
                5,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else if (info != null && info.post_type == 1 && info.is_original() == 1) {//原创和精选
            spannableString = SpanUtils().appendImage(R.mipmap.io_core_original_select, 2)
                .append(" ${content.orEmpty()}").create()
            spannableString.setSpan(
                OriginAndChoicenessClickableSpan(context),
                0,
                5,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            // No badge applies here. Null or empty text hides the view, and any other text is set
            // plainly without spans.
            if(content.isNullOrEmpty()){
                tvContent.visibility = View.GONE
            }else{
                tvContent.text = content
                tvContent.visibility = View.VISIBLE
            }
            return
        }
        tvContent.visibility = View.VISIBLE
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.text = spannableString
    }

    /**
     * An empty payload list means a full bind through the two-argument overload. Otherwise the
     * base payload bind runs first, and then each payload is handled.
     */
    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            super.onBindViewHolder(holder, position, payloads)
            for (payload in payloads) {
                // Every payload is cast to Int, so only Int payloads can be passed to
                // notifyItemChanged for this adapter; any other type throws here.
                val type = payload as Int
                val item =
                    data[position]
                when (type) {
                    COMMAND_COIN -> {
                        //投币
                        when (getItemViewType(position)) {
                            // getItemType can return 1, 3, 4, 5, 7, 8, 9, 10, 11, 12, 0,
                            // TYPE_COMMENT or UN_KNOWN. After this list, only view types 1, 3, 4
                            // and 9 reach bindSourceInfo on a coin payload.
                            8, 7, 5, 11, 10, 12, 0,
                            TYPE_COMMENT, UN_KNOWN -> {
                            }
                            else -> {
                                bindSourceInfo(holder, item.postInfo)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called with a post's function name and its PostInfo, or with the tapped view. No call is
     * made from this adapter itself.
     */
    interface FuncClickListener {
        fun onFuncViewClick(view: View)
        fun onFuncClick(funcName: String, postInfo: PostInfo)
    }

    /**
     * Receives the Special that was tapped, split into main, child and extra taps.
     */
    interface ActivityClickListener {
        fun onSpecialClick(special: Special)
        fun onSpecialChildClick(special: Special)
        fun onSpecialExtraClick(special: Special)
    }

    /**
     * Receives taps from bindSourceInfo: tag and circle positions with their items, and the two
     * comment sort choices.
     */
    interface RelativeContentClickListener {
        fun onTagClick(position: Int, tag: Tag?)
        fun onCircleClick(position: Int, circle: CircleBoxBean)
        fun onNewSortSelected()
        fun onHotSortSelected()
    }

    /**
     * Receives the position and CommentDataBean for a tapped second-level comment or for one of
     * its child views.
     */
    interface SecondCommentClickListener {
        fun onSecondCommentClick(position: Int, comment: CommentDataBean)
        fun onSecondCommentChildClick(position: Int, comment: CommentDataBean)
    }

}
