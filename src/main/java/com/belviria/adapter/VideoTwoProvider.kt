/*
 * Binds view-type-5 posts that hold two videos: the shared PostMultiAdapter binders run first,
 * then each video's cover goes into its own rounded image view.
 */
package com.belviria.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.PostInfo
import com.pelletia.library.custom.dp2px
import com.pelletia.library.image.loadRoundCornerImage
import com.mivinia.postlibrary.R

class VideoTwoProvider : BaseItemProvider<PostInfo>() {

    override val itemViewType: Int = 5
    override val layoutId: Int = R.layout.item_home_recomment_video_two

    override fun convert(helper: BaseViewHolder, item: PostInfo) {
        (getAdapter() as PostMultiAdapter).bindPostInfo(helper, item)
        (getAdapter() as PostMultiAdapter).bindContent(helper, item)
        (getAdapter() as PostMultiAdapter).bindAppealStatus(helper, item)

        // Covers load only for exactly two videos, the first into iv_one and the second into
        // iv_two; with null, one or three videos, nothing is loaded here.
        if (item.videos != null && item.videos?.size == 2) {
            //加载封面图
            loadRoundCornerImage(helper.getView(R.id.iv_one), item.videos?.get(0)?.cover, corner = dp2px(6).toInt(), isCenterCrop = true)
            loadRoundCornerImage(helper.getView(R.id.iv_two), item.videos?.get(1)?.cover, corner = dp2px(6).toInt(), isCenterCrop = true)
        }
    }


}
