/*
 * Binds one icon image per item with 6dp rounded corners; BeautyPlanAdapter uses it for its nested
 * preview grid of up to eight icons per album.
 */
package com.valmevik.shortcut.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmevik.shortcut.R
import com.valmevik.shortcut.net.IconBean
import com.pelletia.library.custom.dp2px
import com.pelletia.library.image.loadRoundCornerImage

class IconImageAdapter :
    BaseQuickAdapter<IconBean, BaseViewHolder>(R.layout.item_icon_image) {

    override fun convert(holder: BaseViewHolder, item: IconBean) {
        val mIconIv = holder.getView<ImageView>(R.id.ivIcon)
        mIconIv.loadRoundCornerImage(
            item.icon_img,
            radius = dp2px(6).toInt()
        )
    }
}
