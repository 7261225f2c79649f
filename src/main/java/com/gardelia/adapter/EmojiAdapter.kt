/*
 * Binds each emoji to a grid cell that shows its image, an optional bottom tag and an optional VIP
 * crown. Implementing LoadMoreModule lets the adapter use the library's paged load-more support.
 */
package com.gardelia.adapter

import com.gardelia.R
import com.gardelia.entity.EmojiData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.pelletia.library.image.load

class EmojiAdapter : BaseQuickAdapter<EmojiData, BaseViewHolder>(R.layout.fragment_pat_pat_emoji_item), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: EmojiData) {
        // Audio is checked first, so an emoji with non-empty audio gets the music tag even when
        // its type is 2; a type-2 emoji without audio gets the GIF tag.
        if (item.audio.isNotEmpty()) {
            holder.setVisible(R.id.ivTabBottom, true)
            holder.setImageResource(R.id.ivTabBottom, R.mipmap.emoji_music_tag_icon)
        } else if (item.type == 2) {
            holder.setVisible(R.id.ivTabBottom, true)
            holder.setImageResource(R.id.ivTabBottom, R.mipmap.emoji_gif_tag_icon)
        } else {
            // Each branch sets visibility, so a recycled cell never keeps the previous emoji's
            // tag.
            holder.setVisible(R.id.ivTabBottom, false)
        }
        // The crown shows only when isNeedVip() is true and is hidden otherwise.
        if (item.isNeedVip()) {
            holder.setVisible(R.id.mTagIv, true)
            holder.setImageResource(R.id.mTagIv, R.mipmap.ic_emoji_vip_crown)
        } else {
            holder.setVisible(R.id.mTagIv, false)
        }
        val mEmojiIv = holder.getView<ShapeableImageView>(R.id.mEmojiIv)
        mEmojiIv.load(item.url)
    }
}
