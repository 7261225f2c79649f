/*
 * Drives a post detail list of PostDetail rows, where each row's view type picks one of the
 * registered item providers to draw it. getItemType derives that type from the row's own type and,
 * for -2000 rows, from its postInfo type. bindInfoHeader and bindContent are public helpers: the
 * first fills the header (source, comment count, sort toggle, tags, circles) and the second builds
 * the post text with badge and @mention links. Click callbacks live in five nullable listener
 * fields that only this class can assign, and each call into them in this file is a safe call, so
 * clicks before a setter runs do nothing. A partial update with payload 3 rebinds only the header
 * of post rows of types 1, 3, 4 and 9.
 */
package post.main.mvp.ui.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belviria.widget.AtClickableSpan
import com.belviria.widget.ChoicenessClickableSpan
import com.belviria.widget.OriginAndChoicenessClickableSpan
import com.belviria.widget.OriginClickableSpan
import com.pelletia.library.api.AtSomeOneBean
import com.pelletia.library.api.CircleBoxBean
import com.pelletia.library.api.CommentDataBean
import com.pelletia.library.api.PostInfo
import com.pelletia.library.api.Special
import com.pelletia.library.api.Tag
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.deleteTextDrawable
import com.pelletia.library.custom.setTextDrawable
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import post.main.R
import post.main.net.PostDetail

class PostDetailAdapter : BaseProviderMultiAdapter<PostDetail>(), LoadMoreModule {

    /**
     * Listener fields are readable from outside but assignable only through the set methods below,
     * and they stay null until those setters are called.
     */
    var funcClickListener: FuncClickListener? = null
        private set
    var taoTuChildClickListener: TaoTuAdapter.OnTaoTuChildClickListener? = null
        private set
    var relativeContentClickListener: RelativeContentClickListener? = null
        private set
    var activityClickListener: ActivityClickListener? = null
        private set
    var secondCommentClickListener: SecondCommentClickListener? = null
        private set

    /**
     * The order of registration does not pick the provider; each provider is matched to rows by
     * the view type that getItemType returns.
     */
    init {
        addItemProvider(PostDetailImageProvider())
        addItemProvider(PostDetailNetNameProvider())
        addItemProvider(PostDetailSentenceProvider())
        addItemProvider(TaoTuProvider())
        addItemProvider(TopActivityProvider())
        addItemProvider(PostDetailArticleProvider())
        addItemProvider(PostDetailVideoProvider())
        addItemProvider(PostDetailTwoVideoProvider())
        addItemProvider(ActivityProvider())
        addItemProvider(HomeRecommendProvider())
        addItemProvider(TopAlbumProvider())
        addItemProvider(EmptyCommentProvider())
        addItemProvider(CommentProvider())
        // Registering these ids routes taps on those child views to the adapter's child click
        // listener rather than the row click.
        addChildClickViewIds(R.id.viewPraise)
        addChildClickViewIds(R.id.iv_report)
        addChildClickViewIds(R.id.iv_avatar)
        addChildClickViewIds(R.id.tv_nick_name)
        addChildClickViewIds(R.id.tv_time)
        addChildClickViewIds(R.id.tv_comment_reply)
    }

    fun setOnFuncClickListener(onFuncClickListener: FuncClickListener) {
        funcClickListener = onFuncClickListener
    }

    fun setOnTaoTuChildClickListener(onTaoTuChildClickListener: TaoTuAdapter.OnTaoTuChildClickListener) {
        taoTuChildClickListener = onTaoTuChildClickListener
    }

    fun setOnRelativeContentClickListener(onRelativeContentClickListener: RelativeContentClickListener) {
        relativeContentClickListener = onRelativeContentClickListener
    }

    fun setOnActivityClickListener(onActivityClickListener: ActivityClickListener) {
        activityClickListener = onActivityClickListener
    }

    fun setOnSecondCommentClickListener(onSecondCommentClickListener: SecondCommentClickListener) {
        secondCommentClickListener = onSecondCommentClickListener
    }

    /**
     * Rows of type -2000 are posts whose view type comes from postInfo.type, with 0 for a null
     * postInfo or an unlisted type. Rows of type -1001 keep -1001, and any other row type becomes
     * -1000. For example, type -2000 with postInfo.type 4 and card_type 1 gives 9, while
     * postInfo.type 6 gives 0.
     */
    override fun getItemType(data: List<PostDetail>, position: Int): Int {
        return when (data[position].type) {
            -2000 -> {
                when (data[position].postInfo?.type ?: 0) {
                    1 -> 1
                    3 -> 3
                    4 -> when {
                        // Type 4 splits in two, and only card_type 1 selects view type 9.
                        data[position].postInfo?.card_type == 1 -> 9
                        else -> 4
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
            -1001 -> {
                -1001
            }
            else -> {
                -1000
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: PostDetail) {
        // The base call hands the row to the provider registered for its view type.
        super.convert(holder, item)
        when (item.type) {
            -1001 -> {
            }
            -1000 -> {
            }
        }
    }

    // 绑定内容源、评论排序、标签和圈子
    fun bindInfoHeader(helper: BaseViewHolder, info: PostInfo?) {
        // The source line is hidden whenever content_source is null or empty, so its "内容源：" prefix
        // never shows alone.
        helper.setText(R.id.tv_source_from, "内容源：${info?.content_source}")
        helper.setGone(R.id.tv_source_from, info?.content_source.isNullOrEmpty())
        helper.setText(R.id.tvCommentNumber, "(${info?.comment_num})")
        val hotCommentView = helper.getView<TextView>(R.id.tv_hot_comment)
        val newCommentView = helper.getView<TextView>(R.id.tv_new_comment)
        // Each sort button logs the choice, highlights itself and clears the other button's look
        // before notifying the listener. The selected look exists only in these two views, so a
        // rebind does not reset it.
        hotCommentView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                UmStatistic.eventLog("post_detail_comment_sort", EventMap.getOneParamMap("from","热门"))
                hotCommentView.setTextColor(context.resources.getColor(R.color.color_ffff8a9b))
                hotCommentView.setTextDrawable(R.mipmap.post_comment_selected, 4)
                newCommentView.deleteTextDrawable()
                newCommentView.setTextColor(context.resources.getColor(R.color.color_ff58595f))
                relativeContentClickListener?.onHotSortSelected()
            }

        })
        newCommentView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                UmStatistic.eventLog("post_detail_comment_sort", EventMap.getOneParamMap("from","最新"))
                newCommentView.setTextColor(context.resources.getColor(R.color.color_ffff8a9b))
                newCommentView.setTextDrawable(R.mipmap.post_comment_selected, 4)
                hotCommentView.deleteTextDrawable()
                hotCommentView.setTextColor(context.resources.getColor(R.color.color_ff58595f))
                relativeContentClickListener?.onNewSortSelected()
            }

        })
        // A new TagAdapter is attached on each bind, so the tag list always reflects the info
        // passed in this call.
        val tagRv = helper.getView<RecyclerView>(R.id.rv_post_tags)
        tagRv.isNestedScrollingEnabled = false
        tagRv.layoutManager = LinearLayoutManager(tagRv.context, RecyclerView.HORIZONTAL, false)
        val tagAdapter = TagAdapter()
        tagRv.adapter = tagAdapter
        tagAdapter.setNewInstance(info?.tags as MutableList<Tag>?)
        tagAdapter.setOnItemClickListener(object : OnItemClickListener {
            // The position reported by the tag list indexes info.tags directly, and the tag passed
            // on is null when tags is null.
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                relativeContentClickListener?.run {
                    this.onTagClick(position, info?.tags?.get(position))
                }
            }
        })
        // The tag row is hidden when tags is null or empty.
        tagRv.isGone = info?.tags.isNullOrEmpty()
        val circleRv = helper.getView<RecyclerView>(R.id.rv_circle)
        circleRv.isNestedScrollingEnabled = false
        circleRv.layoutManager = LinearLayoutManager(circleRv.context, RecyclerView.HORIZONTAL, false)
        val circleAdapter = PostCircleAdapter()
        circleRv.adapter = circleAdapter
        // Position 0 always holds the circle built from info's circle fields, with 0 standing in
        // for a missing id or member count. Position 1 holds the source box when present.
        val list = mutableListOf<CircleBoxBean>()
        val bean = CircleBoxBean(info?.circle_id
                ?: 0, false, info?.circle_name, info?.circle_bg, true, info?.circle_mem_num ?: 0)
        list.add(bean)
        val box = info?.source_box
        // The second flag is true only when the box author's id equals the current user's id.
        val boxBean = CircleBoxBean(box?.id
                ?: 0, box?.author?.id == UserInfoExt.userId, box?.title, box?.cover, false, box?.care_num
                ?: 0)
        list.add(boxBean)
        // Without a source box, the placeholder at position 1 is dropped, so the list ends with
        // one entry.
        if (info?.source_box == null) {
            list.removeAt(1)
        }
        circleAdapter.setNewInstance(list)
        circleAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The click reads from the same list the adapter shows, so position 0 reports the
                // circle and position 1 reports the box.
                relativeContentClickListener?.onCircleClick(position, list[position])
            }
        })
    }

    fun bindContent(helper: BaseViewHolder, info: PostInfo?) {
        val textView = helper.getView<TextView>(R.id.content)
        val con = info?.con
        val mentionList = info?.mention
        var lengthCon: SpannableStringBuilder
        // Mentions are linked only when info, a non-empty mention list and non-empty text are all
        // present.
        if (info != null && mentionList != null && mentionList.size > 0 && !con.isNullOrEmpty()) {
            // 有@某人
            var nameStart = 0
            // nameStart shifts indexes found in con into lengthCon. It is 6 whenever a badge image
            // and a space come first, and 1 otherwise for the leading space alone.
            lengthCon = if (info.is_original == 1 && info.post_type != 1) {
                val builder = SpanUtils().appendImage(R.mipmap.ic_core_original, SpanUtils.ALIGN_CENTER)
                        .append(" $con")
                        .create()
                builder.setSpan(OriginClickableSpan(context), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                nameStart = 6
                builder
            } else if (info.post_type == 1 && info.is_original != 1) {
                val builder = SpanUtils().appendImage(R.mipmap.ic_core_select, SpanUtils.ALIGN_CENTER)
                        .append(" $con")
                        .create()
                builder.setSpan(ChoicenessClickableSpan(context), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                nameStart = 6
                builder
            } else if (info.post_type == 1 && info.is_original == 1) {
                val builder = SpanUtils().appendImage(R.mipmap.io_core_original_select, SpanUtils.ALIGN_CENTER)
                        .append(" $con")
                        .create()
                builder.setSpan(OriginAndChoicenessClickableSpan(context), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                nameStart = 6
                builder
            } else {
                // With no badge, the text still gets a leading space, which is why mention offsets
                // shift by 1.
                nameStart = 1
                SpannableStringBuilder().append(" $con")
            }
            // Worked example with no badge: con "hi @Ann" becomes " hi @Ann" of length 8. "@Ann"
            // is found at 3 with end 7, and 7+1 ≤ 8, so the span covers 4 to 8.
            for (atInfo: AtSomeOneBean in mentionList) {
                val atName = "@${atInfo.nickname}"
                var index = 0
                // Each pass finds the next occurrence at or after index. The loop stops once index
                // passes the start of the last occurrence, so every occurrence of the name is
                // linked.
                while (con.indexOf(atName, index) != -1) {
                    val startNameIndex = con.indexOf(atName, index)
                    // The end index is exclusive, so the span covers exactly the name.
                    val endNameIndex = startNameIndex + atName.length
                    // A span is set only when its shifted end lies within lengthCon, so a mention
                    // that ends exactly at the end of con still gets a link.
                    if (endNameIndex + nameStart <= lengthCon.length) {
                        // Each span carries the mentioned user's id, so two mentions with the same
                        // nickname but different ids both add spans over the same text.
                        val clickableSpan = AtClickableSpan(Utils.getApp(), 1, atInfo.user_id)
                        // The indexes are found in con but applied to lengthCon, so both are
                        // shifted by nameStart.
                        val indexStart = nameStart + startNameIndex
                        val indexEnd = nameStart + endNameIndex
                        lengthCon.setSpan(clickableSpan, indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    index++
                }
            }
            // The movement method is what lets the clickable spans react to taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.text = lengthCon
            textView.visibility = View.VISIBLE
        } else {
            // Without mentions, a badge is still added on the same three conditions as above, just
            // with no @links.
            if (info?.is_original == 1 && info.post_type != 1) {
                val builder = SpanUtils().appendImage(R.mipmap.ic_core_original, SpanUtils.ALIGN_CENTER)
                        .append(" $con")
                        .create()
                builder.setSpan(OriginClickableSpan(context), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                lengthCon = builder
            } else if (info?.post_type == 1 && info.is_original != 1) {
                val builder = SpanUtils().appendImage(R.mipmap.ic_core_select, SpanUtils.ALIGN_CENTER)
                        .append(" $con")
                        .create()
                builder.setSpan(ChoicenessClickableSpan(context), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                lengthCon = builder
            } else if (info?.post_type == 1 && info.is_original == 1) {
                val builder = SpanUtils().appendImage(R.mipmap.io_core_original_select, SpanUtils.ALIGN_CENTER)
                        .append(" $con")
                        .create()
                builder.setSpan(OriginAndChoicenessClickableSpan(context), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                lengthCon = builder
            } else {
                // With no badge, plain text is shown as is and the view is hidden for null or
                // empty text.
                if (con.isNullOrEmpty()) {
                    textView.visibility = View.GONE
                } else {
                    textView.text = con
                    textView.visibility = View.VISIBLE
                }
                // Returning here skips setting the movement method, since plain text has no spans.
                return
            }
            textView.visibility = View.VISIBLE
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.text = lengthCon
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // An empty payload list means a full bind, while a non-empty one triggers only the partial
        // updates below.
        if (payloads.isNullOrEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            for (payload: Any in payloads) {
                // Each payload must be an Int, because the cast throws for any other type.
                val flag = payload as Int
                val item = data[position]
                // Flag 3 is the only payload acted on, and any other value is ignored.
                if (flag == 3) {
                    when (getItemViewType(position)) {
                        // The listed view types skip the header rebind, which leaves only types 1,
                        // 3, 4 and 9 to call bindInfoHeader.
                        8, 7, 5, 11, 10, 12, 0, -1001, -1000 -> {

                        }
                        else -> {
                            bindInfoHeader(holder, item.postInfo)
                        }
                    }

                }
            }

        }
    }

    /**
     * Callback contract offered through funcClickListener; no call to it appears in this adapter's
     * own code.
     */
    interface FuncClickListener {
        fun onFuncAction(action: String, postInfo: PostInfo)
        fun onFuncViewClick(view: View?)
    }

    /**
     * Callback contract for second-level comments, exposed through secondCommentClickListener,
     * with the row position and the comment passed on each call.
     */
    interface SecondCommentClickListener {
        fun onSecondCommentClick(position: Int, comment: CommentDataBean)
        fun onSecondCommentReply(position: Int, comment: CommentDataBean)
    }

    /**
     * Called from bindInfoHeader. onTagClick and onCircleClick get the tapped position in their
     * lists, and each sort method fires after the buttons have been restyled.
     */
    interface RelativeContentClickListener {
        fun onTagClick(position: Int, tag: Tag?)
        fun onHotSortSelected()
        fun onNewSortSelected()
        fun onCircleClick(position: Int, bean: CircleBoxBean)
    }

    /**
     * Callback contract for activity rows, exposed through activityClickListener, where each call
     * carries the Special it concerns.
     */
    interface ActivityClickListener {
        fun onActivityShow(special: Special)
        fun onActivityJoin(special: Special)
        fun onActivityDetail(special: Special)
    }
}
