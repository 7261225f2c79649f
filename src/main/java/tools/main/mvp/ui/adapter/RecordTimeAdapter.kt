package tools.main.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import tools.main.R
import tools.main.databinding.ItemRecordTimeBinding

/**
 * The recording lengths (seconds) of the timer video dialog; one is chosen at a time, the first at the start.
 */
class RecordTimeAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_record_time) {

    private var selectedPosition = 0

    init {
        setOnItemClickListener { _, _, position ->
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        val timeText = ItemRecordTimeBinding.bind(holder.itemView).timeText
        timeText.text = "${item}s"
        timeText.isSelected = holder.layoutPosition == selectedPosition
    }

    /** The chosen length in seconds; 0 when the list is empty. */
    fun getSelectedTime(): Int = getItemOrNull(selectedPosition) ?: 0
}
