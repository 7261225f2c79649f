/*
 * Binds view-type-4 posts: a rounded preview image, then one white 14sp TextView per non-empty net
 * word stacked in llNetWortName, then the shared PostMultiAdapter binders.
 */
package com.belviria.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.PostInfo
import com.pelletia.library.custom.dp2px
import com.pelletia.library.image.loadRoundCornerImage
import com.mivinia.postlibrary.R

class NetworkNameProvider : BaseItemProvider<PostInfo>() {

    override val itemViewType: Int = 4
    override val layoutId: Int = R.layout.item_home_recomment_networkname

    override fun convert(helper: BaseViewHolder, item: PostInfo) {

        loadRoundCornerImage(helper.getView(R.id.image), item.preimg, corner = dp2px(6).toInt(), isCenterCrop = true)

        // The container is cleared first because holders are recycled; otherwise the words of
        // earlier items would pile up above the new ones.
        val llNetWortName = helper.getView<LinearLayout>(R.id.llNetWortName).apply {
            removeAllViews()
        }

        item.net_words?.forEach {
            // Empty strings are skipped, so ["a", "", "b"] adds two rows, while a null list adds
            // none and leaves the container empty.
            if (!it.isEmpty()) {
                val tvView = TextView(context)
                tvView.textSize = 14.0f
                tvView.setTextColor(context.resources.getColor(R.color.color_white))
                tvView.text = it
                tvView.setPadding(0, 0, 0, 5)
                llNetWortName?.addView(tvView)
            }
        }

        (getAdapter() as PostMultiAdapter).bindPostInfo(helper, item)
        (getAdapter() as PostMultiAdapter).bindContent(helper, item)
        (getAdapter() as PostMultiAdapter).bindAppealStatus(helper, item)
    }

}
