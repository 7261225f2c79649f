/*
 * Binds honor entries into a sectioned list: convertHeader fills the group title rows and convert
 * fills each honor cell with its icon, name and worn label.
 */
package mine.main.mvp.ui.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.image.loadCircleImage
import mine.main.R
import mine.main.net.HonorAdapterBean

/**
 * 荣誉称号适配器
 */
class HonorAdapter : BaseSectionQuickAdapter<HonorAdapterBean, BaseViewHolder>(R.layout.item_my_title_header, R.layout.item_honor) {

    override fun convert(holder: BaseViewHolder, item: HonorAdapterBean) {
        // The worn label shows only when an honor exists and its is_wear equals 1; a null honor
        // hides it.
        holder.setGone(R.id.tv_wear_state, item.honor == null || item.honor?.is_wear != 1)
        //荣誉图标
        val view = holder.getView<ImageView>(R.id.iv_honor_img)
        view.loadCircleImage(item.honor?.honor_img)
        // Owned honors clear the filter so a recycled view that was greyed before shows full color
        // again.
        if (item.honor != null && item.honor?.is_own == 1) {
            view.colorFilter = null
        } else {
            val cm = ColorMatrix()
            // Saturation 0 turns the icon greyscale for honors not owned, including rows whose
            // honor is null.
            cm.setSaturation(0f)
            val cf = ColorMatrixColorFilter(cm)
            view.colorFilter = cf
        }
        holder.setText(R.id.tv_honor_name, if (TextUtils.isEmpty(item.honor?.honor_name)) "" else item.honor?.honor_name)
    }

    override fun convertHeader(helper: BaseViewHolder, item: HonorAdapterBean) {
        // An empty or null title hides the header text instead of leaving a blank line.
        if (!TextUtils.isEmpty(item.title)) {
            helper.setText(R.id.tv_honor_group_name, item.title)
            helper.setGone(R.id.tv_honor_group_name, false)
        } else {
            helper.setGone(R.id.tv_honor_group_name, true)
        }
    }
}
