/*
 * Binds circle and topic entries to rows with an icon, a title and a count whose suffix depends on
 * whether the entry is a circle.
 */
package post.main.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.CircleBoxBean
import com.pelletia.library.image.loadImage
import post.main.R

/**
 * 圈子话题列表
 */
class PostCircleAdapter : BaseQuickAdapter<CircleBoxBean, BaseViewHolder>(R.layout.item_post_detail_circle, null) {

    override fun convert(holder: BaseViewHolder, item: CircleBoxBean) {
        holder.getView<ImageView>(R.id.iv_left_icon).loadImage(item.icon)
        holder.setText(R.id.tv_title_name, item.title)
        // A circle with memNumber 120 shows "120人参与"; a non-circle entry with 120 shows "120作品".
        holder.setText(R.id.tv_mem_number, "${item.memNumber}${if (item.isCircle) "人参与" else "作品"}")
    }
}
