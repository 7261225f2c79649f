/*
 * Draws each CircleCategoriesBean as a tab whose look follows its select flag: a selected tab
 * shows the indicator view, dark bold text and a white background, an unselected one grey regular
 * text on a transparent background. The adapter only reads select, so the caller must update the
 * flags and refresh the list when the selection changes.
 */
package circle.main.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import circle.main.R
import circle.main.databinding.ItemCircleSortTabBinding
import circle.main.net.CircleCategoriesBean
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.custom.adapter.BaseVBindingQuickAdapter

class SortTabAdapter : BaseVBindingQuickAdapter<CircleCategoriesBean, ItemCircleSortTabBinding>(null){

    override fun convert(holder: BaseVBViewHolder<ItemCircleSortTabBinding>, item: CircleCategoriesBean) {
        if (item.select){
            holder.mBinding.viewSelect.visibility = View.VISIBLE
            holder.mBinding.tvTab.setTextColor(ContextCompat.getColor(AppLifecyclesImpl.appContext, R.color.color_292A2D))
            holder.mBinding.content.setBackgroundColor(ContextCompat.getColor(AppLifecyclesImpl.appContext, R.color.color_white))
            holder.mBinding.tvTab.typeface = Typeface.DEFAULT_BOLD
        }else{
            // INVISIBLE rather than GONE keeps the indicator's space, so the tab text does not
            // shift when selection changes.
            holder.mBinding.viewSelect.visibility = View.INVISIBLE
            holder.mBinding.tvTab.setTextColor(ContextCompat.getColor(AppLifecyclesImpl.appContext, R.color.color_ff58595f))
            holder.mBinding.content.setBackgroundColor(Color.TRANSPARENT)
            holder.mBinding.tvTab.typeface = Typeface.DEFAULT
        }
        holder.mBinding.tvTab.text = item.name
    }

}
