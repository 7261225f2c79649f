/*
 * Fallback provider that inflates the default row layout and binds no data, so every row shows the
 * layout exactly as inflated.
 */
package com.belviria.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.PostInfo
import com.mivinia.postlibrary.R

class DefaultProvider : BaseItemProvider<PostInfo>() {

    private var viewType: Int = 0
    override val layoutId: Int = R.layout.item_home_recomment_default

    /**
     * Returns viewType, which nothing here reassigns, so this provider's type stays 0.
     */
    override val itemViewType: Int
        get() = viewType

    override fun convert(helper: BaseViewHolder, item: PostInfo) {
    }

}
