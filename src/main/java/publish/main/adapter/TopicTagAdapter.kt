/*
 * Shows topic tags in a horizontal row, where selected tags get a pink background and white text
 * and others get an outline and grey text.
 */
package publish.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.TopicInfoBean

import publish.main.R

/**
 * 标签适配器
 * 水平方向
 */
class TopicTagAdapter : BaseQuickAdapter<TopicInfoBean, BaseViewHolder>(R.layout.item_tag_horizontal) {
    override fun convert(holder: BaseViewHolder, item: TopicInfoBean) {
        // The same select flag drives both the background and the text colour, so the two always
        // match on rebind.
        holder.setText(R.id.tv, item.topic_name)
            .setBackgroundResource(R.id.mRootView, if (item.select) R.drawable.bg_pink7685_corner_100 else R.drawable.shape_core_bg_stroke_grav)
            .setTextColor(R.id.tv, if (item.select) context.resources.getColor(R.color.color_white) else context.resources.getColor(R.color.alibrary_text_color_grave_9C9DA2))
    }
}
