/*
 * Binds the tools of one big-icon section: each NewToolBean's preview_pic is loaded into the bg
 * image, skipped when the layout has no such view, and its name becomes the label.
 */
package tools.main.adapter.tool

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.NewToolBean
import com.pelletia.library.image.loadImage
import tools.main.R

/**
 * 工具列表大图标适配器
 */
class BigIconContentAdapter : BaseQuickAdapter<NewToolBean, BaseViewHolder>(R.layout.item_tool_list_bigicon_content) {

    override fun convert(holder: BaseViewHolder, item: NewToolBean) {
        holder.getViewOrNull<ImageView>(R.id.bg)?.loadImage(item.preview_pic)
        holder.setText(R.id.tvName, item.name)
    }

}
