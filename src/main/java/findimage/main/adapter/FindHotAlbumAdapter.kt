/*
 * Binds each album card from a collection box bean, showing the cover image and the title.
 */
package findimage.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.CollectionBoxBean
import com.pelletia.library.image.loadRoundCornerImage
import findimage.main.R

class FindHotAlbumAdapter : BaseQuickAdapter<CollectionBoxBean, BaseViewHolder>(R.layout.item_find_hot_album) {
    override fun convert(holder: BaseViewHolder, item: CollectionBoxBean) {
        // The corner value 15 is passed unchanged, unlike the module cells, which convert 6dp to
        // pixels. The placeholder is used while the cover has not loaded.
        holder.getView<ImageView>(R.id.image).loadRoundCornerImage(
            imgUrl = item.cover,
            corner = 15,
            placeholder = R.mipmap.icon_album_deflut
        )
        holder.setText(R.id.text, item.title)
    }
}
