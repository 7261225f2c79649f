/*
 * Provider for view type 0 that inflates the default recommendation layout; its convert binds
 * nothing, so the row shows the layout as inflated.
 */
package post.main.mvp.ui.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import post.main.R
import post.main.net.PostDetail

class HomeRecommendProvider : BaseItemProvider<PostDetail>() {
    //布局
    override val layoutId: Int get() = R.layout.item_home_recomment_default

    //条目类型
    override val itemViewType: Int get() = 0

    override fun convert(helper: BaseViewHolder, item: PostDetail) {

    }
}
