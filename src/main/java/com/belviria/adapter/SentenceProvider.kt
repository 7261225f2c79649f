/*
 * Binds view-type-9 posts into the sentence layout: the first net word as the sign text and a
 * cover rounded on top only. Unlike the other providers, it calls only the post-info and
 * appeal-status binders and skips bindContent.
 */
package com.belviria.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.PostInfo
import com.pelletia.library.custom.dp2px
import com.pelletia.library.image.loadRoundCornerImage
import com.pelletia.library.image.core.ImageOptions
import com.mivinia.postlibrary.R

class SentenceProvider : BaseItemProvider<PostInfo>() {

    override val itemViewType: Int = 9
    override val layoutId: Int = R.layout.item_home_recomment_sentence

    override fun convert(helper: BaseViewHolder, item: PostInfo) {

        // Only the first net word is shown. With none, the text is cleared.
        helper.setText(R.id.tv_sign, if (!item.net_words.isNullOrEmpty()) item.net_words?.get(0) else "")
        // CornerType.TOP rounds only the upper two corners, using 6 dp converted to pixels.
        loadRoundCornerImage(helper.getView(R.id.rv_signImage), item.preimg, corner = dp2px(6).toInt(),cornerType = ImageOptions.CornerType.TOP, isCenterCrop = true)

        (getAdapter() as PostMultiAdapter).bindPostInfo(helper, item)
        (getAdapter() as PostMultiAdapter).bindAppealStatus(helper, item)
    }

}
