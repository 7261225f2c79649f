/*
 * Shows topic tags that can be selected, with the background and text colour switched by each
 * item's select flag.
 */
package publish.main.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.TopicInfoBean

import publish.main.R

/**
 * 标签专用的adapter
 */
class SelectableTagAdapter : BaseQuickAdapter<TopicInfoBean, BaseViewHolder>(R.layout.item_publish_tag_histroy) {

    /**
     * The flag is read on each bind, so the host must change it and refresh the item to restyle a
     * tag.
     */
    override fun convert(holder: BaseViewHolder, item: TopicInfoBean) {
        val textView = holder.getView<TextView>(R.id.tv)
        // Both branches set the background and colour, so a recycled view never keeps the other
        // state's style.
        if (item.select) {
            textView.setBackgroundResource(R.drawable.bg_red_eaed_corner_100)
            textView.setTextColor(context.resources.getColor(R.color.color_ffff8a9b))
        } else {
            textView.setBackgroundResource(R.drawable.bg_gray_r100_f4f9)
            textView.setTextColor(context.resources.getColor(R.color.color_ff58595f))
        }
        textView.text = item.topic_name
    }
}
