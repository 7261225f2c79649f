/*
 * Lists tags as flow items, each showing only its topic_name in tv_flow_title.
 */
package post.main.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.Tag
import post.main.R

class TagAdapter : BaseQuickAdapter<Tag, BaseViewHolder>(R.layout.item_flow_tag) {
    override fun convert(holder: BaseViewHolder, item: Tag) {
        holder.setText(R.id.tv_flow_title, item.topic_name)
    }
}
