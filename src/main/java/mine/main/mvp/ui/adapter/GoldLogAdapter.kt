/*
 * Lists coin transactions as rows of time, description and a signed coin amount. LoadMoreModule
 * lets BaseQuickAdapter page in more rows at the end of the list.
 */
package mine.main.mvp.ui.adapter

import android.widget.TextView

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import mine.main.R
import mine.main.net.GoldLogBean

class GoldLogAdapter : BaseQuickAdapter<GoldLogBean, BaseViewHolder>
    (R.layout.item_gold_log), LoadMoreModule {


    override fun convert(helper: BaseViewHolder, item: GoldLogBean) {
        // createtime is read as epoch milliseconds and shown as month-day and hour-minute in the
        // device's default time zone.
        helper.setText(R.id.tv_order_time, TimeUtils.millis2String(item.createtime.toLong(), "MM-dd HH:mm"))
            .setText(R.id.tv_order_description, item.description)
        val tvOrderIntegral = helper.getView<TextView>(R.id.tv_order_integral)
        // Only an income_expend of 1 is shown as income, with a plus sign and pink text. Any other
        // value gets a minus sign and green text, e.g. coins 50 gives "-50金币".
        if (item.income_expend == 1){
            tvOrderIntegral.text = "+${item.coins}金币"
            tvOrderIntegral.setTextColor(context.resources.getColor(R.color.alibrary_text_color_pink_FF8A9B))
        }else{
            tvOrderIntegral.text = "-${item.coins}金币"
            tvOrderIntegral.setTextColor(context.resources.getColor(R.color.font_color_2bc82f))
        }

    }
}
