package com.belviria.share

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.image.load
import com.mivinia.postlibrary.R
import kotlin.math.max
import net.lucode.hackware.magicindicator.buildins.UIUtil

class ShareFuncAdapter : BaseQuickAdapter<ShareItem, BaseViewHolder>(R.layout.item_share_dialog_func) {

    override fun convert(helper: BaseViewHolder, item: ShareItem) {
        val layoutParams = helper.itemView.layoutParams as RecyclerView.LayoutParams

        val dp50 = 50
        // With three or more items the gap is split into 8 parts (3*2+2). Integer division
        // applies, and the result is floored at UIUtil.dip2px(context, 5.0).
        if (data.size >= 3) {
            // 屏幕宽度减去固定宽度后平分给各条目的左右间距
            val margin =
                max((UIUtil.getScreenWidth(context) - UIUtil.dip2px(context, 285.0)) / (3 * 2 + 2),
                    UIUtil.dip2px(context, 5.0))

            layoutParams.leftMargin = margin
            layoutParams.rightMargin = margin
        } else {
            // With fewer items the fixed part grows by 50 per item, e.g. 160 for two. Half the
            // rest is shared by the items, with a floor of UIUtil.dip2px(context, 55.0).
            val margin = max(((UIUtil.getScreenWidth(context) - UIUtil.dip2px(context, (60 + dp50 * data.size).toDouble())
                    ) * 0.5 / data.size).toInt(),
                    UIUtil.dip2px(context, 55.0))

            layoutParams.leftMargin = margin
            layoutParams.rightMargin = margin
        }

         layoutParams.leftMargin =
        if (helper.adapterPosition == 0) {
            layoutParams.leftMargin + UIUtil.dip2px(context, 15.0)
        } else {
            layoutParams.leftMargin
        }

        // A resId of 0 means the item was built with an icon string.
        if (item.resId == 0) {
            helper.getView<ImageView>(R.id.iv_share_dialog).load(item.icon)
        } else {
            helper.setImageResource(R.id.iv_share_dialog, item.resId)
        }
        helper.setText(R.id.tv_share_dialog, item.name)

    }
}
