/*
 * Shows a pageable list of topics, each with a cover, the creator's round avatar and name, a post
 * count, and a state button. Taps on the state button reach the host as child clicks. The button's
 * look and text depend only on whether status equals 1.
 */
package publish.main.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.formatSafe
import com.pelletia.library.image.core.ImageOptions
import com.pelletia.library.image.loadCircleImage
import com.pelletia.library.image.loadRoundCornerImage

import publish.main.R
import publish.main.net.TopicBean

class TopicListAdapter :
    BaseQuickAdapter<TopicBean, BaseViewHolder>(R.layout.item_topic_list), LoadMoreModule {


    init {
        // The host handles the state button through the child-click listener, and the click is
        // reported even for ended topics.
        addChildClickViewIds(R.id.tv_topic_state)
    }

    override fun convert(holder: BaseViewHolder, item: TopicBean) {
        //封面
        holder.getView<ImageView>(R.id.iv_topic_pic).loadRoundCornerImage(item.bg_img, 5.dp2px().toInt(), cornerType = ImageOptions.CornerType.ALL)
        //头像
        holder.getView<ImageView>(R.id.iv_circle_avatar).loadCircleImage(item.creator_avatar)

        // A title "cats" is shown as "#cats", and a null title gives an empty label.
        holder.setText(R.id.tv_topic_name, item.title?.let { "#$it" } ?: "")
            .setText(R.id.tv_circle_name, "${item.creator_name ?: ""}")
            .setText(R.id.tv_post_num, "• ${formatSafe(item.post_num)}帖子")

        val textView = holder.getView<TextView>(R.id.tv_topic_state)

        // Only status 1 counts as open; 0, 2 or any other value shows the ended state.
        if (item.status == 1){
            textView.setBackgroundResource(R.drawable.bg_red_8a9b_corner_100)
            textView.setTextColor(context.resources.getColor(R.color.color_white))
            textView.text = "去参加"
        }else{
            textView.setBackgroundResource(R.drawable.shape_strike_ffe5e7ec_r40)
            // Text stays white in both states, and only the background tells them apart.
            textView.setTextColor(context.resources.getColor(R.color.color_white))
            textView.text = "已结束"
        }
    }

}
