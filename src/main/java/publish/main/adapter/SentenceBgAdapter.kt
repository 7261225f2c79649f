/*
 * Shows the text-background choices as rounded images, with a pink outline around the one that is
 * selected.
 */
package publish.main.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.image.loadRoundCornerImage

import publish.main.R
import publish.main.net.PostTextBg

class SentenceBgAdapter : BaseQuickAdapter<PostTextBg, BaseViewHolder>(R.layout.item_publish_sentence_bg) {
    override fun convert(holder: BaseViewHolder, item: PostTextBg) {
        holder.getView<ImageView>(R.id.iv).loadRoundCornerImage(item.img,12)
        // A resource id of 0 clears the outline, so reused cells lose the selected frame.
        holder.setBackgroundResource(R.id.mRootView,if (item.select) R.drawable.bg_stroke_pink else 0)
    }
}
