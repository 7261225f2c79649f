/*
 * Renders image-type course items: it binds the shared title and tips through the owning
 * PatCourseAdapter, then loads the image from the item's url.
 */
package com.gardelia.adapter

import android.widget.ImageView
import com.gardelia.R
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.Detail
import com.pelletia.library.image.load

class ImageCourseProvider : BaseItemProvider<Detail>() {
    /**
     * PatCourseAdapter maps IMAGE, GIF and unknown types to this value, so every non-video item is
     * drawn here.
     */
    override val itemViewType: Int = Detail.IMAGE

    override val layoutId: Int = R.layout.item_pat_course_img

    override fun convert(helper: BaseViewHolder, item: Detail) {
        (getAdapter() as PatCourseAdapter).bindTitleTips(helper, item)
        helper.getView<ImageView>(R.id.iv).load(item.url)
    }

}
