/*
 * Binds each MemeContentBean to an item_meme_content row, always loading its url into the iv
 * image, while the type picks the root background: a type of exactly -1 gets the custom meme
 * mipmap and all others get a selected or plain drawable.
 */
package sticker.main.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.MemeContentBean
import com.pelletia.library.image.loadImage

import sticker.main.R

/**
 * Meme content list; items of type -1 use the custom meme background.
 */
class MemeContentAdapter : BaseQuickAdapter<MemeContentBean, BaseViewHolder>(R.layout.item_meme_content) {

    override fun convert(holder: BaseViewHolder, item: MemeContentBean) {

        // A null type also lands here, so only a non-null -1 reaches the custom background.
        if (item.type == null || -1 != item.type) {
            holder.setBackgroundResource(R.id.mRoot, if (item.select) R.drawable.meme_contet_select_bg else R.drawable.meme_contet_bg)
            holder.getView<ImageView>(R.id.iv).loadImage(item.url)
        } else {
            holder.setBackgroundResource(R.id.mRoot,R.mipmap.icon_meme_custom)
            holder.getView<ImageView>(R.id.iv).loadImage(item.url)
        }

    }
}
