/*
 * Binds each applicant in the apply list to a row with avatar, nickname and ID, plus neglect and
 * agree buttons. The row's position decides two layout details: the first row hides its divider
 * line and gets a smaller avatar top margin than the rest.
 */
package com.gardelia.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.gardelia.R
import com.gardelia.entity.BeauApplyListData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.pelletia.library.image.load

class BeauApplyListAdapter : BaseQuickAdapter<BeauApplyListData, BaseViewHolder>(R.layout.activity_pat_pat_beau_apply_list_item) {

    init {
        // Registers both buttons so taps on them reach the adapter's item-child click listener
        // rather than the row click.
        addChildClickViewIds(R.id.mNeglectTv, R.id.mAgreeTv)
    }

    override fun convert(holder: BaseViewHolder, item: BeauApplyListData) {
        // Only position 0 hides the divider; every other row shows it.
        holder.setGone(R.id.mLine, holder.layoutPosition == 0)
        val mUserIconIv = holder.getView<ShapeableImageView>(R.id.mUserIconIv)
        mUserIconIv.load(item.apply_user?.avatar ?: "")
        holder.setText(R.id.mUserNameTv, item.apply_user?.nickname)
        holder.setText(R.id.mUserIdTv, "ID:${item.apply_user?.id}")

        val itemView = holder.getView<ConstraintLayout>(R.id.mItemView)
        // 第一项头像的顶部间距较小
        val constraintSet = ConstraintSet().apply {
            // Cloning copies the row's current constraints, so applying the set changes only the
            // avatar's top margin.
            clone(itemView)
            // Both branches set the margin on every bind, so a recycled holder never keeps the
            // margin of the row it showed before; getDimension returns pixels as a float and toInt
            // truncates it, e.g. 14.7 becomes 14.
            setMargin(mUserIconIv.id, ConstraintSet.TOP, (if (holder.layoutPosition == 0) context.resources.getDimension(R.dimen.qb_px_9) else context.resources.getDimension(R.dimen.qb_px_15)).toInt())
        }
        constraintSet.applyTo(itemView)
    }
}
