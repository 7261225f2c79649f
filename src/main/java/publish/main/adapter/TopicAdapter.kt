/*
 * Shows each topic with its title, a post count line, and a cover image with all four corners
 * rounded.
 */
package publish.main.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.formatSafe
import com.pelletia.library.image.core.ImageOptions
import com.pelletia.library.image.loadRoundCornerImage

import publish.main.R
import publish.main.net.TopicBean

/**
 * 话题适配器
 */
class TopicAdapter : BaseQuickAdapter<TopicBean, BaseViewHolder>(R.layout.item_publish_topic) {
    override fun convert(holder: BaseViewHolder, item: TopicBean) {
        // The count line reads "共N帖子", with N taken from formatSafe on post_num.
        holder.setText(R.id.tvTopicName, item.title)
            .setText(R.id.tvTopicDesc, "共${formatSafe(item.post_num)}帖子")
        holder.getView<ImageView>(R.id.ivTopicIcon).apply {
            // The corner radius is 4 dp, converted to pixels and truncated to an int.
            loadRoundCornerImage(item.bg_img, imageRatio = 4.dp2px().toInt(), cornerType = ImageOptions.CornerType.ALL)
        }
    }
}
