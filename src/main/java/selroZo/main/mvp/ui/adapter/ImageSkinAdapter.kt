/*
 * Binds each SkinListBean in a load-more list to a row: the preview is loaded into iv with 6 dp
 * rounded corners, and only once that load succeeds is the fixed bg_skin_wx image drawn into ivBg
 * with the same radius.
 */
package selroZo.main.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.custom.dp2px
import com.pelletia.library.image.loadRoundCornerImage
import selroZo.main.R
import selroZo.main.net.SkinListBean

class ImageSkinAdapter :
    BaseQuickAdapter<SkinListBean, BaseViewHolder>(R.layout.item_image_skin), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SkinListBean) {
        // The background loads only inside the success callback, after the preview has loaded.
        holder.getView<ImageView>(R.id.iv)
            .loadRoundCornerImage(item.preview, dp2px(6).toInt()) { listener ->
                listener.onSuccess { res ->
                    holder.getView<ImageView>(R.id.ivBg)
                        .loadRoundCornerImage(R.mipmap.bg_skin_wx, dp2px(6).toInt())
                }
            }
    }
}
