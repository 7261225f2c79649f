/*
 * Shows an icon and name for each entry, and shows or hides the selection mark and divider from
 * the item's flags.
 */
package widget.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.image.loadImage
import widget.main.R
import widget.main.net.FastChildBean

class FastCodeAdapter : BaseQuickAdapter<FastChildBean, BaseViewHolder>(R.layout.item_fast_code) {

    override fun convert(holder: BaseViewHolder, item: FastChildBean) {
        holder.getView<ImageView>(R.id.ivIcon).loadImage(item.icon)
        holder.setText(R.id.tvName, item.name)
        // Both flags are read on every bind, so a changed isSelect or isShowLine shows up only
        // after the row is rebound.
        holder.setGone(R.id.ivSelect, !item.isSelect)
        holder.setGone(R.id.line, !item.isShowLine)
    }
}
