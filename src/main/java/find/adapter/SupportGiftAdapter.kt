/*
 * Binds SupportGiftBean options in a single-choice list. The row at selectedPosition is marked
 * selected, and each row shows the gift's cover, name, cost (abbreviated above 10000) and
 * contribution value.
 */
package find.adapter

import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.valmevik.lordador.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import talvilia.lib.utils.imageloader.ImageLoader
import circle.main.net.SupportGiftBean
import java.util.Locale

class SupportGiftAdapter(data: MutableList<SupportGiftBean>) :
    BaseQuickAdapter<SupportGiftBean, BaseViewHolder>(R.layout.item_support_gift, data) {

    /**
     * Starts at 0, so the first row is selected until setSelectedPosition is called.
     */
    private var selectedPosition: Int = 0

    override fun convert(helper: BaseViewHolder, item: SupportGiftBean) {
        // Comparing layoutPosition with selectedPosition marks exactly that row.
        // setSelectedPosition rebinds every row, so the previously selected row loses its state.
        helper.getView<ConstraintLayout>(R.id.root_view).isSelected =
            helper.layoutPosition == selectedPosition
        ImageLoader.getInstance().loadImage(item.cover, R.color.common_gray_bg, helper.getView(R.id.iv_gift_icon))
        // The comparison is strict. 25000 becomes "2.5万", while exactly 10000 stays "10000".
        // Locale.CHINA fixes the formatting for the decimal value.
        val integralStr = if (item.integral > 10000) {
            String.format(Locale.CHINA, "%.1f万", item.integral / 10000f)
        } else {
            String.format(Locale.CHINA, "%d", item.integral)
        }
        helper.setText(R.id.tv_gift_name, if (TextUtils.isEmpty(item.name)) "" else item.name)
            .setText(R.id.tv_gift_value, integralStr)
            .setText(R.id.tv_contribution_value, "+${item.value}贡献值")
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

}
