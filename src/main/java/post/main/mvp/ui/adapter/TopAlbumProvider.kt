/*
 * Binds the album row, view type 12, reusing the activity row's layout: shared post content, a
 * rounded cover from the first preview image, and the action button relabelled for albums. A tap
 * passes special to onActivityDetail rather than onActivityJoin.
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

class TopAlbumProvider : BaseItemProvider<PostDetail>() {
    //条目类型
    override val itemViewType: Int get() = 12

    //布局
    override val layoutId: Int get() = R.layout.item_post_detail_top_activity

    override fun convert(helper: BaseViewHolder, item: PostDetail) {
        //主要内容
        val postInfo = item.postInfo
        // postInfo is bound only when present, and getAdapter() must be a PostDetailAdapter or the
        // cast throws.
        if (postInfo != null) {
            (getAdapter() as PostDetailAdapter).bindContent(helper, postInfo);
        }

        //封面图片
        val images = postInfo?.pre_con_img
        if (images != null && images.isNotEmpty()) {
            val ivCover: ImageView = helper.getView(R.id.iv_cover)
            ivCover.loadRoundCornerImage(postInfo?.pre_con_img?.get(0), 6.dp2px().toInt())
        }

        //查看专辑
        val tvJoinNow: TextView = helper.getView(R.id.tv_join_now)
        // Set on every bind, since the layout is shared with the activity row.
        tvJoinNow.text = "查看专辑"
        tvJoinNow.setOnClickListener {
            item.postInfo?.special?.let {
                (getAdapter() as PostDetailAdapter).activityClickListener?.onActivityDetail(it)
            }
        }
    }
}
