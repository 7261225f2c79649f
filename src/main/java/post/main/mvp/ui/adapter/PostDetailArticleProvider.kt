/*
 * Binds one header row of a post detail list: an optional original badge, the post body, a hot/new
 * comment sort toggle and a horizontal row of four action buttons. convert parses postInfo.con
 * with HtmlParser and gives the resulting element list to a nested HtmlContentAdapter. The same
 * parsed element goes to ContentImagePreviewListener, so image taps can open a preview. Sort taps
 * and button taps are forwarded to listeners held by the owning adapter. The toggle only restyles
 * the two labels and keeps no selection state of its own.
 */
package post.main.mvp.ui.adapter

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belviria.click.OriginClickableSpan
import com.pelletia.library.custom.deleteTextDrawable
import com.pelletia.library.custom.setTextDrawable
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import post.main.R
import post.main.mvp.helper.HtmlParser
import post.main.net.DetailTopBean
import post.main.net.PostDetail

/**
 * Binds the header of an article post: the original badge, the parsed HTML body, the hot/new
 * comment sort toggle and the row of action buttons. Every listener here casts getAdapter() to
 * PostDetailAdapter, so this provider only works inside that adapter; any other adapter makes the
 * cast throw.
 */
class PostDetailArticleProvider : BaseItemProvider<PostDetail>() {
    /**
     * Built once per provider on first use and shared by every row it binds; the funcType strings
     * are what onFuncAction receives to tell the four actions apart.
     */
    private val funcList: MutableList<DetailTopBean> by lazy {
        mutableListOf<DetailTopBean>(DetailTopBean(
            R.mipmap.post_collect_post,
            Utils.getApp().resources.getString(R.string.string_collect_post),
            "COLLECT_POST"
        ),
            DetailTopBean(
                R.mipmap.post_exposure_post,
                Utils.getApp().resources.getString(R.string.string_exposure_post),
                "EXPOSURE_POST"
            ),
            DetailTopBean(
                R.mipmap.post_download_all,
                Utils.getApp().resources.getString(R.string.string_download_all),
                "DOWNLOAD_ALL"
            ),
            DetailTopBean(
                R.mipmap.post_detail_share_circle,
                Utils.getApp().resources.getString(R.string.string_share_article),
                "SHARE_ARTICLE"
            )
        )
    }

    override val layoutId: Int
        get() = R.layout.item_post_detail_top_article

    override fun convert(helper: BaseViewHolder, item: PostDetail) {
        val postInfo = item?.postInfo
        val tvOriginal = helper.getView<TextView>(R.id.tv_original)
        // The badge shows only when is_original is exactly 1; a null postInfo or any other value
        // sets it to GONE, so a recycled view does not keep a previous post's badge.
        if (postInfo != null && postInfo.is_original == 1) {
            tvOriginal.visibility = View.VISIBLE
            val spanUtils = SpanUtils()
                .appendImage(R.mipmap.ic_core_original, 2)
                .append(" ")
                .create()
            // make the original badge clickable
            spanUtils.setSpan(
                OriginClickableSpan(helper.itemView.context),
                0,
                5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Without LinkMovementMethod the clickable span set above would not receive taps.
            tvOriginal.movementMethod = LinkMovementMethod.getInstance()
            tvOriginal.text = spanUtils
        } else {
            tvOriginal.visibility = View.GONE
        }

        val htmlElement = postInfo?.con?.let { HtmlParser.parseHtml(it) }
        // A new adapter is created on every bind, so a recycled view never keeps the previous
        // post's body items.
        val htmlContentAdapter = HtmlContentAdapter()
        val rvArticleContent = helper.getView<RecyclerView>(R.id.rv_article_content)
        // With nested scrolling off, the body scrolls together with the outer list, and the inner
        // list cannot take focus.
        rvArticleContent.isNestedScrollingEnabled = false
        rvArticleContent.isFocusable = false
        rvArticleContent.isFocusableInTouchMode = false
        //设置布局管理器
        rvArticleContent.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        rvArticleContent.adapter = htmlContentAdapter

        val tvHotComment = helper.getView<TextView>(R.id.tv_hot_comment)
        val tvNewComment = helper.getView<TextView>(R.id.tv_new_comment)
        tvHotComment.setOnClickListener {
            //UM 统计
            UmStatistic.eventLog(
                "post_detail_comment_sort",
                EventMap.getOneParamMap("from", "热门")
            )

            // The tapped label gets the highlight color and the selected drawable, and the other
            // label loses its drawable and goes back to the normal color.
            tvHotComment.setTextColor(context.resources.getColor(R.color.color_ffff8a9b))
            tvHotComment.setTextDrawable(R.mipmap.post_comment_selected, 4)
            tvNewComment.deleteTextDrawable()
            tvNewComment.setTextColor(context.resources.getColor(R.color.color_ff58595f))

            // The listener is read at click time rather than bind time, so it may be null, and the
            // callback is then skipped.
            val relativeContentClickListener = (getAdapter() as PostDetailAdapter).relativeContentClickListener
            relativeContentClickListener?.onHotSortSelected()
        }

        tvNewComment.setOnClickListener {
            //UM 统计
            UmStatistic.eventLog(
                "post_detail_comment_sort",
                EventMap.getOneParamMap("from", "最新")
            )

            tvNewComment.setTextColor(context.resources.getColor(R.color.color_ffff8a9b))
            tvNewComment.setTextDrawable(R.mipmap.post_comment_selected, 4)
            tvHotComment.deleteTextDrawable()
            tvHotComment.setTextColor(context.resources.getColor(R.color.color_ff58595f))

            val relativeContentClickListener = (getAdapter() as PostDetailAdapter).relativeContentClickListener
            relativeContentClickListener?.onNewSortSelected()
        }

        // The preview listener gets the same element whose list fills the adapter, so tapped paths
        // come from the items shown; if con was null, nothing is set and taps return early.
        htmlContentAdapter.setListener(ContentImagePreviewListener(htmlElement))
        htmlElement?.iHtmlElements?.let {
            htmlContentAdapter.setNewInstance(it)
        }

        //置顶功能按钮
        val topRecyclerview = helper.getView<RecyclerView>(R.id.rv_top_func)
        topRecyclerview.isNestedScrollingEnabled = false
        topRecyclerview.layoutManager = LinearLayoutManager(topRecyclerview.context, LinearLayoutManager.HORIZONTAL, false)
        val topAdapter = FuncAdapter()
        topRecyclerview.adapter = topAdapter
        topAdapter.setNewInstance(funcList)
        // Taps do nothing when the post has no postInfo; position indexes the funcList items set
        // above, so it gives the tapped button's funcType.
        topAdapter.setOnItemClickListener { adapter, view, position ->
            item.postInfo?.let { info ->
                val funcClickListener =
                    ((getAdapter() as PostDetailAdapter).funcClickListener)
                funcClickListener?.onFuncAction(topAdapter.getItem(position).funcType, info)
            }
        }
    }

    /**
     * The multi-type adapter routes items whose type is 8 to this provider.
     */
    override val itemViewType: Int
        get() = 8
}
