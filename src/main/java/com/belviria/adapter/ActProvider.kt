/*
 * Renders feed items of view type 11: it sets the title from the post's special object and loads
 * the cover with 6 dp rounded corners. It then hands the shared header, content and appeal-status
 * parts to the owning PostMultiAdapter.
 */
package com.belviria.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.PostInfo
import com.pelletia.library.custom.dp2px
import com.pelletia.library.image.loadRoundCornerImage
import com.mivinia.postlibrary.R

class ActProvider : BaseItemProvider<PostInfo>() {

    override val itemViewType: Int = 11

    override val layoutId: Int = R.layout.item_home_recomment_act


    override fun convert(helper: BaseViewHolder, item: PostInfo) {
        helper.setText(R.id.act_content, item.special?.title)
        helper.getView<ImageView>(R.id.act_head)
            .loadRoundCornerImage(
                image = item.preimg,round = dp2px(6).toInt(),isSetRoundedCorner = true
            )
        (getAdapter() as PostMultiAdapter).bindPostInfo(helper, item)
        (getAdapter() as PostMultiAdapter).bindContent(helper, item)
        (getAdapter() as PostMultiAdapter).bindAppealStatus(helper, item)

    }
}
