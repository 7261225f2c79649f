/*
 * Binds feature entries as fixed-width cells with an icon and title, each a quarter of the screen
 * width after gaps.
 */
package post.main.mvp.ui.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.screenSizeWidth
import com.pelletia.library.image.loadImage
import post.main.R
import post.main.net.DetailTopBean

/**
 * 功能列表
 */
class FuncAdapter : BaseQuickAdapter<DetailTopBean, BaseViewHolder>(R.layout.item_post_detail_func, null) {

    override fun convert(holder: BaseViewHolder, item: DetailTopBean) {
        // Four 6dp gaps are subtracted and the rest is split four ways; on a 1080px screen at
        // density 3 that is (1080 - 72) / 4 = 252px.
        val dp4 = ((screenSizeWidth - dp2px(6*4)) / 4).toInt()
        // Setting both min and max width pins the cell to that width whatever the title length.
        holder.getView<ConstraintLayout>(R.id.constraint_layout).also {
            it.minWidth = dp4
            it.maxWidth = dp4
        }
        holder.getView<ImageView>(R.id.iv_func_icon).loadImage(item.resId)
        holder.setText(R.id.tv_func_name, item.title)
    }
}
