/*
 * Binds each share target's icon and label into a row and spaces the rows by screen width, adding
 * 15dp at the outer ends.
 */
package com.belviria.share

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivinia.postlibrary.R
import net.lucode.hackware.magicindicator.buildins.UIUtil

class ShareItemAdapter : BaseQuickAdapter<ShareItem, BaseViewHolder>(R.layout.item_share_dialog, null) {
    override fun convert(helper: BaseViewHolder, item: ShareItem) {
        val params = helper.itemView.layoutParams as RecyclerView.LayoutParams
        // With more than four items, each side gets (screen − 218dp) / 8. For example, a 1080px
        // screen at density 3 gives (1080 − 654) / 8 = 53px.
        if (data.size > 4) {
            val margin = (UIUtil.getScreenWidth(context) - UIUtil.dip2px(context, 218.0)) / 8
            params.leftMargin = margin
            params.rightMargin = margin
        } else {
            // With up to four items, each item gets half the leftover width. For example, three
            // items give (1080 − 468) × 0.5 / 3 = 102px.
            val margin = ((UIUtil.getScreenWidth(context) - UIUtil.dip2px(context, (42 * data.size + 30).toDouble())) * 0.5 / data.size).toInt()
            params.leftMargin = margin
            params.rightMargin = margin
        }
        val i = helper.adapterPosition
        // A single item matches position 0 first, so only its left side gets the extra 15dp.
        when (i) {
            0 -> params.leftMargin = params.leftMargin + UIUtil.dip2px(context, 15.0)
            data.size - 1 -> params.rightMargin = params.rightMargin + UIUtil.dip2px(context, 15.0)
            else -> {
                params.leftMargin = params.leftMargin
                params.rightMargin = params.rightMargin
            }
        }
        helper.setImageResource(R.id.iv_share_dialog, item.resId)
        helper.setText(R.id.tv_share_dialog, item.name)
    }
}
