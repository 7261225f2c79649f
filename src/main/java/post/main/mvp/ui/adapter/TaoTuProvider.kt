/*
 * Renders the tao-tu item type of a post detail list as a nested vertical list of the post's card
 * info. It forwards the parent PostDetailAdapter's tao-tu child click listener to that list and
 * binds the shared info header.
 */
package post.main.mvp.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import post.main.R
import post.main.net.PostDetail

/**
 * 淘图样式
 */
class TaoTuProvider : BaseItemProvider<PostDetail>() {

    override val itemViewType
        get() = 3

    override val layoutId: Int
        get() = R.layout.item_post_detail_top_tao_tu

    override fun convert(helper: BaseViewHolder, item: PostDetail) {
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_tao_tu)
        val layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        // A new layout manager and adapter are made on every bind, so a recycled view does not
        // keep the previous post's cards.
        val adapter = TaoTuAdapter()
        recyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = adapter
        }
        // A null postInfo or cardinfo passes null here instead of a list.
        adapter.setNewInstance(item.postInfo?.cardinfo?.toMutableList())

        (getAdapter() as PostDetailAdapter).taoTuChildClickListener?.run {
            adapter.setOnTaoTuChildClickListener(this)
        }

        (getAdapter() as PostDetailAdapter).bindInfoHeader(helper, item.postInfo)
    }
}
