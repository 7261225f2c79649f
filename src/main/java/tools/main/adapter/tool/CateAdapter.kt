/*
 * Binds category rows of the popup item layout: the name goes in tv, and the check icon iv is gone
 * unless the Cate's isSelect is true.
 */
package tools.main.adapter.tool

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import tools.main.R
import tools.main.net.Cate

class CateAdapter : BaseQuickAdapter<Cate, BaseViewHolder>(R.layout.item_popup_timer_type) {
    override fun convert(holder: BaseViewHolder, item: Cate) {
        holder.setGone(R.id.iv, !item.isSelect)
        holder.setText(R.id.tv, item.name)
    }
}
