/*
 * Binds each exposure goods entry to a card showing its cover, title, exposure value and point
 * cost, and picks the card background from the entry's select flag.
 */
package post.main.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.image.load
import post.main.R
import post.main.net.ExposeGoodsBean

/**
 * 曝光商品列表
 */
class ExposureGoodsAdapter : BaseQuickAdapter<ExposeGoodsBean, BaseViewHolder>(R.layout.item_post_exposure, null) {

    override fun convert(holder: BaseViewHolder, item: ExposeGoodsBean) {
        holder.getView<ImageView>(R.id.iv_value).load(item.cover)
        holder.setText(R.id.tv_name, item.title)
        // With expose_num 50 this reads "+50曝光值", and an integral of 10 below gives "X10".
        holder.setText(R.id.tv_value, "+${item.expose_num}曝光值")
        holder.setText(R.id.gold, "X${item.integral}")
        // The background is set on every bind, so a recycled card never keeps the previous item's
        // selected look.
        holder.setBackgroundResource(R.id.item, if (item.select) R.mipmap.icon_bg_post_exposure_select else R.mipmap.icon_bg_post_exposure)
    }
}
