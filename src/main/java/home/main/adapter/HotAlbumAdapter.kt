/*
 * Binds each CollectionBoxBean to one item_hot_photoalbum row: the cover goes into the image view
 * and the title into the text view.
 */
package home.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.CollectionBoxBean
import com.pelletia.library.image.loadRoundCornerImage
import home.main.R

class HotAlbumAdapter : BaseQuickAdapter<CollectionBoxBean, BaseViewHolder>(R.layout.item_hot_photoalbum) {
    override fun convert(holder: BaseViewHolder, item: CollectionBoxBean) {
        // Passes the album mipmap as the error argument alongside the cover URL.
        holder.getView<ImageView>(R.id.image).loadRoundCornerImage(item.cover,15,error = R.mipmap.icon_album_deflut)
        holder.setText(R.id.text, item.title)
    }
}
