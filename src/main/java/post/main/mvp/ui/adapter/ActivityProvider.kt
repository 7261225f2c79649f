/*
 * Renders the activity-style top item of a post detail list. Shared content binding is delegated
 * to the owning PostDetailAdapter, and the first preview image is shown as a rounded cover. The
 * join button passes the post's special data to that adapter's activity click listener.
 */
package post.main.mvp.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.custom.dp2px
import com.pelletia.library.image.loadRoundCornerImage
import post.main.R
import post.main.net.PostDetail

/**
 * 活动样式
 */
class ActivityProvider : BaseItemProvider<PostDetail>() {

    /**
     * The multi-type adapter routes items reporting view type 10 to this provider.
     */
    override val itemViewType
        get() = 10

    override val layoutId: Int
        get() = R.layout.item_post_detail_top_activity

    /**
     * getAdapter() is cast to PostDetailAdapter, so registering this provider with any other
     * adapter makes the cast throw.
     */
    override fun convert(helper: BaseViewHolder, item: PostDetail) {
        val postInfo = item.postInfo

        postInfo?.run {
            (getAdapter() as PostDetailAdapter).bindContent(helper, this)
        }

        postInfo?.pre_con_img.run {
            // With no preview images, the cover is left untouched and keeps whatever it last
            // showed.
            if (!isNullOrEmpty()) {
                helper.getView<ImageView>(R.id.iv_cover).loadRoundCornerImage(postInfo?.pre_con_img?.get(0), dp2px(6).toInt())
            }
        }

        helper.getView<TextView>(R.id.tv_join_now).apply {
            text = "打开工具"
            setOnClickListener {
                // The post's special data and the listener are read at click time; if either is
                // null, nothing happens.
                item.postInfo?.special?.let {
                    (getAdapter() as PostDetailAdapter).activityClickListener?.onActivityShow(it)
                }
            }
        }
    }
}
