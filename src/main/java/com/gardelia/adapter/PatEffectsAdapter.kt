/*
 * Fills a paged, load-more list of effects, where each row shows the effect's preview image
 * center-cropped, its name and a crown tag for effects that need VIP.
 */
package com.gardelia.adapter

import com.gardelia.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.pelletia.library.api.PatEffectDy
import com.pelletia.library.image.loadImage

class PatEffectsAdapter :
    BaseQuickAdapter<PatEffectDy, BaseViewHolder>(R.layout.pat_pat_cast_effects_dialog_item),
    LoadMoreModule {
    /**
     * Runs for each row as it is bound, and sets the tag both ways every time so that a reused row
     * never keeps the crown from an earlier item.
     */
    override fun convert(holder: BaseViewHolder, item: PatEffectDy) {
        holder.getView<ShapeableImageView>(R.id.mEffectsIv)
            .loadImage(
                item.preview,
                isCenterCrop = true
            )
        holder.setText(R.id.mNameTv, item.name)
        // The crown tag shows only for effects that need VIP. setVisible(false) leaves the tag
        // invisible but still taking up layout space.
        if (item.isNeedVip()) {

            holder.setVisible(R.id.mTagIv, true)
            holder.setImageResource(R.id.mTagIv,R.mipmap.ic_emoji_vip_crown)
        } else {
            holder.setVisible(R.id.mTagIv, false)
        }
    }
}
