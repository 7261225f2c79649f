/*
 * Binds view-type-10 posts into the tool layout: the title from the post's special, a preview
 * image, and then the shared PostMultiAdapter binders.
 */
package com.belviria.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.PostInfo
import com.pelletia.library.image.load
import com.mivinia.postlibrary.R

class ToolProvider2 : BaseItemProvider<PostInfo>() {

    override val itemViewType: Int = 10
    override val layoutId: Int = R.layout.item_home_recomment_tool

    override fun convert(helper: BaseViewHolder, item: PostInfo) {

        helper.setText(R.id.tool_content, item.special?.title)
        // Uses load rather than loadRoundCornerImage, passing no corner radius or crop flag.
        helper.getView<ImageView>(R.id.tool_head).load(item.preimg)

        (getAdapter() as PostMultiAdapter).bindPostInfo(helper, item)
        (getAdapter() as PostMultiAdapter).bindContent(helper, item)
        (getAdapter() as PostMultiAdapter).bindAppealStatus(helper, item)

    }

}
