/*
 * Binds gift options for supporting a circle. Each row shows a cover, a name, the contribution
 * value gained, a background that marks the selected option, and a price label.
 */
package circle.main.adapter

import android.text.TextUtils
import android.widget.ImageView
import circle.main.R
import circle.main.net.SupportGiftBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.image.loadImage
import java.util.Locale

class CirclePowerAdapter : BaseQuickAdapter<SupportGiftBean, BaseViewHolder>(R.layout.item_circle_power) {

    override fun convert(helper: BaseViewHolder, item: SupportGiftBean) {
        helper.getView<ImageView>(R.id.iv_value).loadImage(item.cover)


        helper.setText(R.id.tv_name, if (TextUtils.isEmpty(item.name)) "" else (item.name))
        helper.setText(R.id.tv_value, "+${item.value}贡献值")
        // The selection is read from the item's select flag, so changing the selection needs the
        // item updated and the row rebound.
        helper.setBackgroundResource(R.id.item, if (item.select) R.mipmap.bg_circle_power_select else R.mipmap.bg_circle_power_noselect)
        // A cost of 0 shows as free text instead of a number.
        if (item.integral == 0L) {
            helper.setText(R.id.gold, "免费")
        } else {
            val formatNum: String
            //大于一万的数
            if (item.integral > 10000) {
                val tenThousands = item.integral.toFloat() / 10000
                formatNum = String.format(Locale.CHINA, "%.1f万", tenThousands)
            } else {
                formatNum = String.format(Locale.CHINA, "%d", item.integral)
            }
            helper.setText(R.id.gold, formatNum)
        }
    }
}
