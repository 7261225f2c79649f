/*
 * Binds category tabs and styles the selected tab with a visible marker, bold dark text and a flat
 * light background. Unselected tabs get normal grey text, a hidden marker and a corner shape
 * chosen by getTabBackground from the tab's position and its corner flags.
 */
package findimage.main.adapter

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.custom.adapter.BaseVBindingQuickAdapter
import findimage.main.R
import findimage.main.databinding.ItemFindImgSortTabBinding
import findimage.main.net.FoundCircleCateBean

class FindCateCircleTabAdapter : BaseVBindingQuickAdapter<FoundCircleCateBean, ItemFindImgSortTabBinding>(null) {

    override fun convert(
        holder: BaseVBViewHolder<ItemFindImgSortTabBinding>,
        item: FoundCircleCateBean
    ) {
        if (item.select) {
            holder.mBinding.viewSelect.visibility = View.VISIBLE
            holder.mBinding.tvTab.setTextColor(ContextCompat.getColor(AppLifecyclesImpl.appContext, R.color.color_292A2D))
            holder.mBinding.tabLayout.setBackgroundColor(ContextCompat.getColor(AppLifecyclesImpl.appContext, R.color.color_F9FBFE))
            holder.mBinding.tvTab.typeface = Typeface.DEFAULT_BOLD

        } else {
            // Uses layoutPosition, so the tab in row 0 gets the top-rounded shape.
            holder.mBinding.tabLayout.background = ContextCompat.getDrawable(context, getTabBackground(holder.layoutPosition, item))
            holder.mBinding.viewSelect.visibility = View.INVISIBLE
            holder.mBinding.tvTab.setTextColor(ContextCompat.getColor(AppLifecyclesImpl.appContext, R.color.color_ff58595f))
            holder.mBinding.tvTab.typeface = Typeface.DEFAULT
        }

        holder.mBinding.tvTab.text = item.name
    }


    /**
     * Takes the first rule that holds, in this order: isShowRightCorners, position 0,
     * isShowTopEndCorners, isShowBottomEndCorners, and otherwise white. Example: a tab at position
     * 0 with only isShowBottomEndCorners set still gets the top-rounded shape, because the
     * position check comes before the bottom flag.
     */
    private fun getTabBackground(position: Int, bean: FoundCircleCateBean): Int {
        return if (bean.isShowRightCorners) {//圆角
            R.drawable.item_find_img_sort_tab_end_r6
        } else if (position == 0) {//第一个，顶部圆角
            R.drawable.item_find_img_sort_tab_top_end_r6
        } else {
            if (bean.isShowTopEndCorners) {//顶部圆角
                R.drawable.item_find_img_sort_tab_top_end_r6
            } else {
                if (bean.isShowBottomEndCorners) {//底部圆角
                    R.drawable.item_find_img_sort_tab_bottom_end_r6
                } else {
                    R.color.white
                }
            }
        }
    }

}
