/*
 * Shows DataCenterBean entries as square tiles sized to a third of the usable screen width. Each
 * tile has a name, a count and a change figure for the previous day. isSelect swaps the tile
 * background, the change-label background and the label's text color, and changeNum picks the
 * change text.
 */
package mine.main.mvp.ui.adapter

import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.custom.dp2px

import java.util.Locale

import mine.main.R
import mine.main.net.DataCenterBean

class DataCenterAdapter : BaseQuickAdapter<DataCenterBean, BaseViewHolder>
    (R.layout.item_data_center) {

    override fun convert(helper: BaseViewHolder, item: DataCenterBean) {

        helper.getView<ConstraintLayout>(R.id.constraint_root).let {
            // The cast requires constraint_root to be the item's root view, whose layout params
            // come from the RecyclerView; any other parent type would throw ClassCastException.
            val params = it.layoutParams as RecyclerView.LayoutParams
            // square item: a third of the screen width minus the side margins
            val screenWidth = ScreenUtils.getScreenWidth() - dp2px(48).toInt()
            // Integer division, e.g. (1080 - 144) / 3 = 312 px when ScreenUtils.getScreenWidth() is 1080 and 48dp is 144
            // px. Width and height are set to the same value.
            val itemWidth = screenWidth / 3
            params.height = itemWidth
            params.width = itemWidth
        }
        // Locale.CHINA fixes the number format, so the digits do not change with the device
        // locale.
        helper.setText(R.id.tv_data_name, item.dataName)
            .setText(R.id.tv_data_num, String.format(Locale.CHINA, "%d", item.dataNum))

        val tvChangeNum = helper.getView<TextView>(R.id.tv_change_num)
        // Both branches set the root background, the label background and the label color, so a
        // recycled tile never keeps the other state.
        if (item.isSelect) {
            helper.getView<ConstraintLayout>(R.id.constraint_root)
                .background = context.resources.getDrawable(R.drawable.bg_data_center_on)
            tvChangeNum.background = context.resources.getDrawable(R.drawable.bg_mine_user_create_select)
            tvChangeNum.setTextColor(context.resources.getColor(R.color.color_FF8A9B))
        } else {
            helper.getView<ConstraintLayout>(R.id.constraint_root)
                .background = context.resources.getDrawable(R.drawable.bg_data_center_off)
            tvChangeNum.background = context.resources.getDrawable(R.drawable.bg_mine_user_create_no_select)
            tvChangeNum.setTextColor(context.resources.getColor(R.color.color_9c9da2))
        }
        // Zero shows a dash placeholder. Other values show their magnitude without a sign, e.g. -7
        // and 7 both give "昨日 7".
        if (item.changeNum == 0) {
            tvChangeNum.text = "昨日 --"
        } else if (item.changeNum > 0) {
            tvChangeNum.text = String.format(Locale.CHINA, "昨日 %d", Math.abs(item.changeNum))
        } else {
            tvChangeNum.text = String.format(Locale.CHINA, "昨日 %d", Math.abs(item.changeNum))
        }
    }


}
