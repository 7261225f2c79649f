/*
 * Binds each function entry to a cell with a tag badge picked by tagType, an icon from a local
 * drawable and a content image. The first cell is laid out differently from the rest: its icon is
 * centred at its own size and its content image stays visible, while every other cell crops its
 * icon to fill the view and hides the content image.
 */
package com.gardelia.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.gardelia.R
import com.gardelia.entity.FunctionData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.pelletia.library.image.loadImage

class FunctionAdapter : BaseQuickAdapter<FunctionData, BaseViewHolder>(R.layout.fragment_pat_pat_cast_item) {

    override fun convert(holder: BaseViewHolder, item: FunctionData) {
        // tagType values 1, 2 and 3 each pick their own badge; any other value, such as 0, hides
        // the badge.
        when (item.tagType) {
            // 热门
            1 -> {
                holder.setVisible(R.id.mTagIv, true)
                holder.setImageResource(R.id.mTagIv, R.mipmap.pat_pat_cast_item_top_tag_icon)
            }
            // 等待开通
            2 -> {
                holder.setVisible(R.id.mTagIv, true)
                holder.setImageResource(R.id.mTagIv, R.mipmap.pat_pat_function_waiting_icon)
            }
            // 最新
            3 -> {
                holder.setVisible(R.id.mTagIv, true)
                holder.setImageResource(R.id.mTagIv, R.mipmap.pat_pat_cast_item_top_tag_new_icon)
            }
            else -> {
                holder.setVisible(R.id.mTagIv, false)
            }
        }
        val mFunctionIv = holder.getView<ShapeableImageView>(R.id.mFunctionIv)
        mFunctionIv.setImageResource(item.drawableId)
        // CENTER draws the drawable unscaled in the middle of the view, while CENTER_CROP scales
        // it to cover the whole view and trims what overflows.
        mFunctionIv.scaleType = if (holder.layoutPosition == 0) ImageView.ScaleType.CENTER else ImageView.ScaleType.CENTER_CROP
        val mContentIv = holder.getView<ShapeableImageView>(R.id.mContentIv)
        // An empty image path gets a drawable filled with the color resource instead, so a
        // recycled view never keeps an older image.
        if (item.imagePath.isNotEmpty()) {
            mContentIv.loadImage(item.imagePath)
        } else {
            val color = ContextCompat.getDrawable(context, R.color.color_d4d8e0)
            mContentIv.setImageDrawable(color)
        }
        // The content view is filled on every bind but stays visible only at position 0; setting
        // the visibility each time resets recycled holders.
        holder.setVisible(R.id.mContentIv, holder.layoutPosition == 0)
    }
}
