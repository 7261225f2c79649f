/*
 * Binds each CircleMasterBean row of item_home_page_circle_master: the circle logo goes into a
 * round-cornered header image and the circle name into the nickname text.
 */
package mine.main.mvp.ui.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.CircleMasterBean
import com.pelletia.library.image.core.ImageOptions
import com.pelletia.library.image.loadRoundCornerImage
import mine.main.R

/**
 *圈主 适配器
 */
class CircleMasterAdapter : BaseQuickAdapter<CircleMasterBean,BaseViewHolder>(R.layout.item_home_page_circle_master){
    override fun convert(holder: BaseViewHolder, item: CircleMasterBean) {
        // All corners use a 3dp radius converted to pixels; the default avatar resource is passed
        // as defaultDrawable.
        holder.getView<ImageView>(R.id.iv_header).loadRoundCornerImage(item.circle_logo,ConvertUtils.dp2px(3f),
                ImageOptions.CornerType.ALL, defaultDrawable = R.mipmap.ic_core_default_avatar)
        // A null circle_name becomes empty text, so a recycled row never keeps the previous name.
        holder.setText(R.id.tv_nickname,item.circle_name?:"")
    }
}
