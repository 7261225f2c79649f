/*
 * Binds the same popup row as CateAdapter and also hides the delete icon ivDel unless the Cate's
 * isDel is true, so the check and delete icons toggle independently.
 */
package tools.main.adapter.tool

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import tools.main.R
import tools.main.net.Cate

class CateSelectAdapter : BaseQuickAdapter<Cate, BaseViewHolder>(R.layout.item_popup_timer_type) {

    var selected: Boolean = false

    override fun convert(holder: BaseViewHolder, item: Cate) {
        holder.setText(R.id.tv, item.name)
        holder.setGone(R.id.iv, !item.isSelect)
        holder.setGone(R.id.ivDel, !item.isDel)
    }
}
