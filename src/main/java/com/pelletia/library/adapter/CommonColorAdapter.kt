package com.pelletia.library.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.R
import com.pelletia.library.api.CommColor
import com.pelletia.library.custom.parseColor

/**
 * The row of colours of ColorPickerView. An entry without a colour is the "pick your own" entry
 * (marked VIP when isShowVipTip); entries with vip 1 are marked VIP; the selected one is marked.
 */
class CommonColorAdapter(private val isShowVipTip: Boolean) :
    BaseQuickAdapter<CommColor, BaseViewHolder>(R.layout.item_common_color) {
    private var selectPosition = -1

    fun updateSelectPosition(position: Int) {
        val old = selectPosition
        selectPosition = position
        if (old >= 0) notifyItemChanged(old)
        if (position >= 0) notifyItemChanged(position)
    }

    override fun convert(holder: BaseViewHolder, item: CommColor) {
        val ivColor = holder.getView<ImageView>(R.id.ivColor)
        val custom = item.color == null
        ivColor.setBackgroundColor(if (custom) Color.WHITE else parseColor(item.color))
        val vip = if (custom) isShowVipTip else isShowVipTip && item.vip == 1
        holder.getView<ImageView>(R.id.ivVip).visibility = if (vip) View.VISIBLE else View.GONE
        holder.getView<ImageView>(R.id.ivSelect).visibility =
            if (holder.adapterPosition == selectPosition) View.VISIBLE else View.GONE
    }
}
