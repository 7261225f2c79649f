/*
 * Shows one dot per PointEntity and copies the entity's isSelected flag onto the dot view's
 * selected state, which state-list drawables on that view react to.
 */
package com.gardelia.adapter

import com.gardelia.R
import com.gardelia.entity.PointEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

class PointAdapter : BaseQuickAdapter<PointEntity, BaseViewHolder>(R.layout.fragment_in_tune_point_item) {
    override fun convert(holder: BaseViewHolder, item: PointEntity) {
        holder.getView<ShapeableImageView>(R.id.mPointIv).let {
            it.isSelected = item.isSelected
        }
    }
}
