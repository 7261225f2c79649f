/*
 * Binds the activity row, view type 11, of the post-detail list: shared post content, a rounded
 * cover from the first preview image, and a join button. The button passes the post's special
 * object to the host adapter's activity listener, so the provider works only inside a
 * PostDetailAdapter.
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

class TopActivityProvider : BaseItemProvider<PostDetail>() {
    //条目类型
    override val itemViewType: Int get() = 11

    //布局
    override val layoutId: Int get() = R.layout.item_post_detail_top_activity

    override fun convert(helper: BaseViewHolder, item: PostDetail) {
        //主要内容
        val postInfo = item.postInfo
        // Shared post content is bound only when postInfo exists. getAdapter() must return a
        // PostDetailAdapter or the cast throws.
        if (postInfo != null) {
            (getAdapter() as PostDetailAdapter).bindContent(helper, postInfo);
        }

        //活动图片
        val images = postInfo?.pre_con_img
        if (images != null && images.isNotEmpty()) {
            val ivCover: ImageView = helper.getView(R.id.iv_cover)
            // The corner radius is 6 dp converted to pixels.
            ivCover.loadRoundCornerImage(postInfo?.pre_con_img?.get(0), 6.dp2px().toInt())
        }

        //立即参与
        val tvJoinNow: TextView = helper.getView(R.id.tv_join_now)
        tvJoinNow.setOnClickListener {
            // postInfo is read again at tap time. The tap does nothing when special is null or no
            // activity listener is set.
            item.postInfo?.special?.let {
                (getAdapter() as PostDetailAdapter).activityClickListener?.onActivityJoin(it)
            }
        }
    }
}
