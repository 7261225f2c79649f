/*
 * Binds the tools of one small-icon section, loading each NewToolBean's icon into iv and its name
 * into tvName; unlike the big-icon content adapter, iv is fetched with getView rather than
 * getViewOrNull.
 */
package tools.main.adapter.tool

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.NewToolBean
import com.pelletia.library.image.loadImage
import tools.main.R

/**
 * 工具列表小图标适配器
 */
class SmallIconContentAdapter : BaseQuickAdapter<NewToolBean, BaseViewHolder>(R.layout.item_tool_list_smallicon_content) {

    override fun convert(holder: BaseViewHolder, item: NewToolBean) {
        holder.getView<ImageView>(R.id.iv).loadImage(item.icon)
        holder.setText(R.id.tvName, item.name)
    }

}
