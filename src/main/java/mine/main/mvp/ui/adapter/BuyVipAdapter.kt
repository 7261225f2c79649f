/*
 * Binds each VIP plan row with its title, price, discount text and tag-label state. The plan whose
 * seclect flag is true gets the highlighted border and a darker discount colour.
 */
package mine.main.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import mine.main.R
import mine.main.net.VipListBean

class BuyVipAdapter : BaseQuickAdapter<VipListBean,BaseViewHolder>(R.layout.item_buy_vip) {
    override fun convert(holder: BaseViewHolder, item: VipListBean) {
        // A null or empty discount_desc hides tvSavePrice with setVisible(false), which keeps its
        // space in the layout.
        holder.setVisible(R.id.tvSavePrice, item.discount_desc?.isNotEmpty()?:false)
        if (item.seclect) {
            holder.setBackgroundResource(R.id.iv, R.drawable.bg_fffff7f8_stroke_ff8a9b_r10)
            holder.setTextColor(R.id.tvSavePrice, (context.resources.getColor(R.color.color_292A2D)))
        } else {
            holder.setBackgroundResource(R.id.iv, R.drawable.bg_white_stroke_2dp_blake_r10)
            holder.setTextColor(R.id.tvSavePrice, (context.resources.getColor(R.color.color_ff58595f)))
        }
        // With no tag_label, ivTip is removed from the layout while gp is only made invisible; a
        // label restores both.
        if (item.tag_label.isNullOrEmpty()){
            holder.setGone(R.id.ivTip,true)
            holder.setVisible(R.id.gp,false)
        }else{
            holder.setGone(R.id.ivTip,false)
            holder.setVisible(R.id.gp,true)
        }
        holder.setText(R.id.title,item.title)
        holder.setText(R.id.tvPrice,item.money.toString())
        holder.setText(R.id.tvSavePrice,item.discount_desc.toString())
    }
}
