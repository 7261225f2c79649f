/*
 * Binds TimerUnitBean rows: each bean's string goes into name, and the check icon iv is gone
 * unless isSelect is true, so selection lives on the items rather than in the adapter.
 */
package tools.main.adapter.tool

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import tools.main.R
import tools.main.net.TimerUnitBean

class TimerUnitAdapter : BaseQuickAdapter<TimerUnitBean, BaseViewHolder>(R.layout.item_timer_unit) {

    override fun convert(holder: BaseViewHolder, item: TimerUnitBean) {
        holder.setText(R.id.name, item.string)
        holder.setGone(R.id.iv, !item.isSelect)

    }
}
