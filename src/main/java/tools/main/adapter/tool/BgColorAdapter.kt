/*
 * Binds a list of CommBg backgrounds where row 0 is always an add tile and every other row shows
 * either a solid color swatch or a loaded image, each with 6 dp rounded corners. Selection is held
 * as a row index in selectedPosition. Callers change it through updateSelectPosition, which
 * rebinds the old and new rows so convert shows the check icon only on the selected row.
 */
package tools.main.adapter.tool

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.pelletia.library.api.CommBg
import com.pelletia.library.custom.adapter.BaseVBindingQuickAdapter
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.parseColor
import com.pelletia.library.image.loadImage
import com.pelletia.library.image.loadRoundCornerImage
import com.pelletia.library.image.core.ImageOptions
import tools.main.R
import tools.main.databinding.ItemToolBgBinding

class BgColorAdapter : BaseVBindingQuickAdapter<CommBg, ItemToolBgBinding>(null) {
    /**
     * Row index of the selected item, or -1 for none; convert compares it with each holder's
     * layoutPosition.
     */
    private var selectedPosition = -1 //记录当前选中的position
    /**
     * Selection before the latest updateSelectPosition call, or -1 when there was none; only that
     * method reads it.
     */
    private var previousPosition = -1 //记录上一次选中的position

    override fun convert(holder: BaseVBindingQuickAdapter.BaseVBViewHolder<ItemToolBgBinding>, item: CommBg) {
        val mBinding = holder.mBinding
        // Row 0 ignores its CommBg and never shows the check icon, so selecting position 0 shows
        // no mark anywhere.
        if (holder.layoutPosition == 0) {
            mBinding.colorView.loadRoundCornerImage(
                R.mipmap.ic_core_add_white,
                dp2px(6).toInt()
            )
            mBinding.selectIcon.visibility = View.INVISIBLE
            mBinding.colorText.visibility = View.INVISIBLE
        } else {
            if (item.isColor) {
                val gradientDrawable =
                    ContextCompat.getDrawable(context, R.drawable.bg_timer_defalut)?.mutate() as GradientDrawable
                gradientDrawable.setColor(item.image.parseColor())
                mBinding.colorView.loadRoundCornerImage(
                    gradientDrawable,
                    dp2px(6).toInt()
                )
                mBinding.colorText.visibility = View.VISIBLE
            } else {
                mBinding.colorText.visibility = View.INVISIBLE
                mBinding.colorView.loadImage(
                    url = item.image,
                    placeholder = R.color.color_gray_fff3f4f8,
                    centerCrop = true,
                    isRoundedCorners = true,
                    cornerRadius = dp2px(6).toInt(),
                    cornerType = ImageOptions.CornerType.ALL
                )

            }
            if (selectedPosition == holder.layoutPosition) {
                mBinding.selectIcon.visibility = View.VISIBLE
            } else {
                mBinding.selectIcon.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 更新选中
     * @param position 位置
     */
    fun updateSelectPosition(position: Int) {
        // Example: moving from 3 to 5 rebinds rows 3 and 5, while passing -1 clears the mark and
        // rebinds only the old row.
        previousPosition = selectedPosition
        selectedPosition = position
        if (previousPosition >= 0) {
            notifyItemChanged(previousPosition)
        }
        if (selectedPosition >= 0) {
            notifyItemChanged(selectedPosition)
        }
    }
}
