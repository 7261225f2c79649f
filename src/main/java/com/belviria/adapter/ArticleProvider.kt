/*
 * Binds view-type-8 posts into the article layout: the post's con text, a rounded preview image,
 * and then the shared binders on PostMultiAdapter.
 */
package com.belviria.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.PostInfo
import com.pelletia.library.custom.dp2px
import com.pelletia.library.image.loadRoundCornerImage
import com.mivinia.postlibrary.R

class ArticleProvider : BaseItemProvider<PostInfo>() {

    override val itemViewType: Int = 8
    override val layoutId: Int = R.layout.item_home_recomment_article

    /**
     * The adapter must be a PostMultiAdapter, because each getAdapter() cast throws
     * ClassCastException on any other adapter type.
     */
    override fun convert(helper: BaseViewHolder, item: PostInfo) {

        with(helper) {
            setText(R.id.content, item.con)
            getView<ImageView>(R.id.image)?.let {
                // The preview is center-cropped and gets a 6 dp corner radius converted to whole
                // pixels.
                loadRoundCornerImage(it, item.preimg, corner = dp2px(6).toInt(), isCenterCrop = true)
            }
        }

        (getAdapter() as PostMultiAdapter).bindPostInfo(helper, item)
        (getAdapter() as PostMultiAdapter).bindContent(helper, item)
        (getAdapter() as PostMultiAdapter).bindAppealStatus(helper, item)
    }

}
