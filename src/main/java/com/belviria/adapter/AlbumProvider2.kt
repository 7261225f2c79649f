/*
 * Binds view-type-12 posts into the album layout: the title from the post's special, a rounded
 * cover, and then the owning PostMultiAdapter's post-info, content and appeal-status binders, in
 * that order.
 */
package com.belviria.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.PostInfo
import com.pelletia.library.custom.dp2px
import com.pelletia.library.image.loadRoundCornerImage
import com.mivinia.postlibrary.R

class AlbumProvider2 : BaseItemProvider<PostInfo>() {

    override val itemViewType: Int = 12
    override val layoutId: Int = R.layout.item_home_recomment_album

    override fun convert(helper: BaseViewHolder, item: PostInfo) {

        // A null special passes a null title straight to setText.
        helper.setText(R.id.album_content, item.special?.title)
        // The corner radius is 6 dp converted to pixels and truncated to Int.
        loadRoundCornerImage(helper.getView(R.id.album_head), item.preimg, corner = dp2px(6).toInt(), isCenterCrop = true)

        (getAdapter() as PostMultiAdapter).bindPostInfo(helper, item)
        (getAdapter() as PostMultiAdapter).bindContent(helper, item)
        (getAdapter() as PostMultiAdapter).bindAppealStatus(helper, item)
    }

}
