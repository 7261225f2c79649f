/*
 * Lists events with their name and time, and shows a selection mark only for selected items.
 */
package widget.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.Timers
import widget.main.R

class MemorialDayAdapter : BaseQuickAdapter<Timers, BaseViewHolder>(R.layout.item_memorialday) {
    override fun convert(holder: BaseViewHolder, item: Timers) {
        holder.setGone(R.id.ivSelect, !item.isSelect)
        holder.setText(R.id.tvName, item.event_name)
        holder.setText(R.id.tvTime, item.event_time)
    }
}
