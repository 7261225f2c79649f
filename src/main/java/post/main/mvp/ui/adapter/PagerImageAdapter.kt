/*
 * Shows one image URL per page; getViewOrNull means a layout without ivImage just leaves the page
 * blank instead of throwing.
 */
package post.main.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.image.load
import post.main.R

class PagerImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pager_image) {

    override fun convert(helper: BaseViewHolder, item: String) {
        val ivImage = helper.getViewOrNull<ImageView>(R.id.ivImage)
        ivImage?.load(item)
    }

}
