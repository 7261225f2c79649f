/*
 * Renders a row of numbered steps from ThemeUseSelectBean items through view binding. Each convert
 * call styles the label and badge from the item's selected and complete flags. It uses the item's
 * adapter position and the list size to pick the margins, the step number and which connector
 * images show.
 */
package com.valmevik.shortcut.mvp.ui.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmevik.shortcut.R
import com.valmevik.shortcut.databinding.ItemUseThemeSelectBinding
import com.valmevik.shortcut.net.ThemeUseSelectBean
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.custom.adapter.BaseVBindingQuickAdapter
import com.pelletia.library.custom.dp2px

class ThemeUseSelectAdapter :
    BaseVBindingQuickAdapter<ThemeUseSelectBean, ItemUseThemeSelectBinding>(null) {
    override fun convert(
        holder: BaseVBindingQuickAdapter.BaseVBViewHolder<ItemUseThemeSelectBinding>,
        item: ThemeUseSelectBean
    ) {
        val mBinding = holder.mBinding
        mBinding.tips.text = item.name
        val params = mBinding.tips.layoutParams as ConstraintLayout.LayoutParams
        // The left margin depends on the whole list size, not on the item: with 4 or more items
        // every label gets 14dp, and with 3 or fewer it gets 25dp. The top margin is 11dp either
        // way.
        if (data.size >= 4) {
            params.setMargins(dp2px(14).toInt(), dp2px(11).toInt(), 0, 0)
        } else {
            params.setMargins(dp2px(25).toInt(), dp2px(11).toInt(), 0, 0)
        }
        mBinding.tips.layoutParams = params
        if (item.selected) {
            mBinding.tips.setTextColor(AppLifecyclesImpl.appContext.resources.getColor(R.color.color_ffff8a9b))
            mBinding.tips.background = AppLifecyclesImpl.appContext.resources.getDrawable(R.drawable.bg_beauty_select)
            mBinding.stepBg.background =
                AppLifecyclesImpl.appContext.resources.getDrawable(R.drawable.shape_solid_ff8a9b_r19)
            mBinding.step.setTextColor(AppLifecyclesImpl.appContext.resources.getColor(R.color.color_white))

        } else {
            mBinding.tips.setTextColor(AppLifecyclesImpl.appContext.resources.getColor(R.color.color_ff58595f))
            mBinding.tips.background =
                AppLifecyclesImpl.appContext.resources.getDrawable(R.drawable.bg_beauty_unselect)
            mBinding.stepBg.background =
                AppLifecyclesImpl.appContext.resources.getDrawable(R.drawable.shape_solid_f0f2f5_r19)
            mBinding.step.setTextColor(AppLifecyclesImpl.appContext.resources.getColor(R.color.color_ABB5C3))
        }

        // A complete item replaces the badge with the complete-step image and hides the number.
        // Otherwise the number shown is the adapter position plus one, so position 2 reads 3.
        if (item.complete) {
            mBinding.stepBg.setImageResource(R.drawable.ic_beauty_step_complete)
            mBinding.step.visibility = View.INVISIBLE
        } else {
            mBinding.step.visibility = View.VISIBLE
            mBinding.step.text = String.format("%d", holder.adapterPosition + 1)
        }

        // Connector images depend on position: the first item hides its left image and the last
        // hides its right one, so with 3 items position 2 shows only the left. A single-item list
        // matches the first branch, which leaves its right image visible.
        if (holder.adapterPosition == 0) {
            mBinding.leftImg.visibility = View.INVISIBLE
            mBinding.rightImg.visibility = View.VISIBLE
        } else if (holder.adapterPosition == data.size - 1) {
            mBinding.leftImg.visibility = View.VISIBLE
            mBinding.rightImg.visibility = View.INVISIBLE
        } else {
            mBinding.leftImg.visibility = View.VISIBLE
            mBinding.rightImg.visibility = View.VISIBLE
        }
    }
}
