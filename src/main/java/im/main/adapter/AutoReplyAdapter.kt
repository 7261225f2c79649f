package im.main.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import im.main.R

/** The default auto-replies to pick from; the picked one is shown selected. */
class AutoReplyAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_auto_replay_default) {

    private var selectPosition = -1

    /** Marks the reply at position as the picked one. */
    fun updateSelectPosition(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val text = holder.getView<TextView>(R.id.tv_replay_default)
        text.text = item
        text.isSelected = holder.layoutPosition - headerLayoutCount == selectPosition
    }
}
