/*
 * Binds view-type-3 posts into the taotu layout: one rounded, center-cropped preview image,
 * followed by PostMultiAdapter's post-info, content and appeal-status binders.
 */
package com.belviria.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.PostInfo
import com.pelletia.library.custom.dp2px
import com.pelletia.library.image.loadRoundCornerImage
import com.mivinia.postlibrary.R

class TaoTuProvider : BaseItemProvider<PostInfo>() {

    override val itemViewType: Int = 3
    override val layoutId: Int = R.layout.item_home_recomment_taotu

    /**
     * The cast to PostMultiAdapter throws ClassCastException if this provider is added to any
     * other adapter type.
     */
    override fun convert(helper: BaseViewHolder, item: PostInfo) {

        loadRoundCornerImage(helper.getView(R.id.iv_tao_tu), item.preimg, corner = dp2px(6).toInt(), isCenterCrop = true)
        (getAdapter() as PostMultiAdapter).bindPostInfo(helper, item)
        (getAdapter() as PostMultiAdapter).bindContent(helper, item)
        (getAdapter() as PostMultiAdapter).bindAppealStatus(helper, item)
    }

}
