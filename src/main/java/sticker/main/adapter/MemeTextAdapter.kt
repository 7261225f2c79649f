/*
 * Binds each MemeTextBean to an item_meme_text row by writing its words into the tv text view.
 */
package sticker.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import sticker.main.R
import sticker.main.net.MemeTextBean

class MemeTextAdapter : BaseQuickAdapter<MemeTextBean, BaseViewHolder>(R.layout.item_meme_text) {

    override fun convert(holder: BaseViewHolder, item: MemeTextBean) {
        holder.setText(R.id.tv,item.words)
    }
}
