package com.pelletia.library.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.R
import com.pelletia.library.widget.colorPicker.ColorBean

/**
 * The palette of the colour picker dialog: one swatch per colour, the selected one marked.
 */
class ColorPickerAdapter : BaseQuickAdapter<ColorBean, BaseViewHolder>(R.layout.item_color_picker) {
    /** The selected swatch; -1 for none. */
    var mSelectPosition = -1
        private set

    fun updateSelectPosition(position: Int) {
        val old = mSelectPosition
        mSelectPosition = position
        if (old >= 0) notifyItemChanged(old)
        if (position >= 0) notifyItemChanged(position)
    }

    override fun convert(holder: BaseViewHolder, item: ColorBean) {
        holder.getView<ImageView>(R.id.ivColor).setBackgroundColor(item.colorInt)
        val selected = holder.adapterPosition == mSelectPosition
        holder.getView<ImageView>(R.id.ivSelect).visibility = if (selected) View.VISIBLE else View.GONE
        holder.getView<ImageView>(R.id.ivSure).visibility = if (selected) View.VISIBLE else View.GONE
    }
}
