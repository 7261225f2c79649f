/*
 * Multi-type course list that sends each Detail to the image or video provider registered in init,
 * and gives both providers a shared title and description binder.
 */
package com.gardelia.adapter

import android.widget.TextView
import com.gardelia.R
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.Detail

class PatCourseAdapter : BaseProviderMultiAdapter<Detail>() {

    init {
        addItemProvider(ImageCourseProvider())
        addItemProvider(VideoCourseProvider())
    }


    /**
     * Collapses types into two view types: VIDEO stays VIDEO, while IMAGE, GIF or any other value
     * becomes IMAGE, so a GIF item is drawn by ImageCourseProvider.
     */
    override fun getItemType(data: List<Detail>, position: Int): Int {
        val item = data[position]
        val type = item.type
        return when (type) {
            Detail.IMAGE -> {
                Detail.IMAGE
            }
            Detail.GIF -> {
                Detail.IMAGE
            }
            Detail.VIDEO -> {
                Detail.VIDEO
            }
            else -> {
                Detail.IMAGE
            }
        }
    }

     /**
      * Both item layouts must contain tvTitle and tvTips, since both providers call this.
      */
     fun bindTitleTips(helper: BaseViewHolder, item: Detail) {
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        val tvTips = helper.getView<TextView>(R.id.tvTips)
        tvTitle.text = item.title
        tvTips.text = item.desc
    }


}
