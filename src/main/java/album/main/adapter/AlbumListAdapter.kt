/*
 * Binds CollectionBoxBean items to the album card layout: the title, a cover rounded only on its
 * top corners at 8dp converted to pixels, the author's circular avatar and nickname, and the
 * content and follower counts as text.
 */
package album.main.adapter

import album.main.R
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.CollectionBoxBean
import com.pelletia.library.custom.dp2px
import com.pelletia.library.image.core.ImageOptions
import com.pelletia.library.image.loadCircleImage
import com.pelletia.library.image.loadRoundCornerImage

class AlbumListAdapter : BaseQuickAdapter<CollectionBoxBean, BaseViewHolder>(R.layout.item_album),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CollectionBoxBean) {
        holder.setText(R.id.tvDes, item.title)
        holder.getView<ImageView>(R.id.image).loadRoundCornerImage(
            item.cover,
            dp2px(8).toInt(),
            ImageOptions.CornerType.TOP,
            R.mipmap.ic_album_default_icon
        )
        // author may be null; the safe calls then pass null to the image loader and to setText
        // instead of throwing.
        holder.getView<ImageView>(R.id.ivHead)
            .loadCircleImage(item.author?.avatar)
        holder.setText(R.id.tvName, item.author?.nickname)
        holder.setText(R.id.tvContentNumber, "" + item.num + "内容")
        holder.setText(R.id.tvFllowNumber, "" + item.care_num + "人关注")
    }
}
