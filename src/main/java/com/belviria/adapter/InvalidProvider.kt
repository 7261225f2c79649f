/*
 * Shows the invalid-collection layout for posts of view type -3 and binds no data, so every such
 * row looks the same.
 */
package com.belviria.adapter

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.PostInfo
import com.mivinia.postlibrary.R

class InvalidProvider: BaseItemProvider<PostInfo>() {

    override val layoutId: Int get() = R.layout.item_collection_invalid

    override val itemViewType: Int get() = -3

    override fun convert(helper: BaseViewHolder, item: PostInfo) {
    }
}
