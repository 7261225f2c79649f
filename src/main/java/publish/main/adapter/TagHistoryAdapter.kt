/*
 * Shows the names of past topic tags in the same layout as the selectable tags, but with no select
 * styling.
 */
package publish.main.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.TopicInfoBean

import publish.main.R

class TagHistoryAdapter : BaseQuickAdapter<TopicInfoBean, BaseViewHolder>(R.layout.item_publish_tag_histroy) {
    override fun convert(holder: BaseViewHolder, item: TopicInfoBean) {
        // topic_name is shown as it is, with no "#" prefix.
        holder.getView<TextView>(R.id.tv).text = item.topic_name
    }
}
