/*
 * Binds welfare task rows: each row shows the task icon, description and a title with progress,
 * plus either an action button or a completed icon depending on is_complete. The action button is
 * registered as a child click view, so its taps reach the child click listener that the host sets
 * on this adapter.
 */
package mine.main.mvp.ui.adapter

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.NewTaskBean
import com.pelletia.library.image.loadImage
import mine.main.R

class WelfareTaskAdapter : BaseQuickAdapter<NewTaskBean, BaseViewHolder>(R.layout.item_welfare_content) {

    init {
        addChildClickViewIds(R.id.tv_get_task)
    }

    override fun convert(holder: BaseViewHolder, item: NewTaskBean) {
        holder.getView<ImageView>(R.id.iv_left_img).loadImage(item.icon)
        holder.setText(R.id.tv_content_desc, item.desc)
        val getTaskButton = holder.getView<TextView>(R.id.tv_get_task)
        val completeIcon = holder.getView<ImageView>(R.id.ivComplete)
        // Only task id 31 shows the invite code view; every other id hides it, so recycled rows
        // don't keep it visible.
        if (item.id == 31) {
            holder.getView<TextView>(R.id.tv_invite_code).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.tv_invite_code).visibility = View.GONE
        }
        // The title is the name, then complete_num in pink, then the total. A task named Share
        // with 2 of 5 done reads "Share (2/5)" with only the 2 colored, because setForegroundColor
        // applies to the span appended just before it.
        val fontTile: SpannableStringBuilder = SpanUtils()
            .append(item.name + " (")
            .append(item.complete_num.toString())
            .setForegroundColor(context.resources.getColor(R.color.color_ffff8a9b))
            .append(String.format("/%s)", item.num))
            .create()
        if (item.is_complete == 1) {
            // INVISIBLE keeps the button's space in the layout while the completed icon shows; the
            // text and style set below go to the hidden button.
            getTaskButton.visibility = View.INVISIBLE
            completeIcon.visibility = View.VISIBLE
            holder.setText(R.id.tv_get_task, "已完成")
            holder.setText(R.id.tv_content_title, fontTile)
            holder.setBackgroundResource(R.id.tv_get_task, R.drawable.shape_bg_grav_corner_100)
            holder.setTextColor(R.id.tv_get_task, context.resources.getColor(R.color.color_white))
        } else {
            getTaskButton.visibility = View.VISIBLE
            completeIcon.visibility = View.INVISIBLE
            holder.setText(R.id.tv_get_task, item.btnname)
            holder.setText(R.id.tv_content_title, fontTile)
            holder.setBackgroundResource(R.id.tv_get_task, R.drawable.bg_white_stroke_pink_corner_100_msg)
            holder.setTextColor(R.id.tv_get_task, context.resources.getColor(R.color.alibrary_text_color_pink_FF8A9B))
        }
    }

}
