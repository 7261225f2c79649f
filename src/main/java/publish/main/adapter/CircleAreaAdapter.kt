/*
 * Binds each circle area to one publish-entry cell, with the area's icon loaded into the image
 * view and its type name set as the label.
 */
package publish.main.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.CircleArea
import com.pelletia.library.image.load

import publish.main.R

/**
 * Uses the shared item_publish layout, so the icon and label views must exist in that layout.
 */
class CircleAreaAdapter : BaseQuickAdapter<CircleArea, BaseViewHolder>(R.layout.item_publish) {

    override fun convert(holder: BaseViewHolder, item: CircleArea) {
        holder.getView<ImageView>(R.id.ivPublishPost).load(item.icon)
        holder.getView<TextView>(R.id.tvPublishPost).text = item.type_name
    }
}
