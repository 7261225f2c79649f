/*
 * Puts each history string into the text view of one row.
 */
package publish.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import publish.main.R

/**
 * The item is shown as it is, with no formatting.
 */
class HistoryTextAdapter : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_histroy_bg_grav){
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv,item)
    }
}
