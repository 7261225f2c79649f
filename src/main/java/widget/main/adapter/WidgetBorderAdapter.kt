/*
 * Binds border-style choices into list rows. Id -2 is a color swatch drawn as a stroked outline,
 * -1 is a wide tile with its label shown, and any other id loads a rounded image from resId.
 * Selection is shown through the separate ivSelect marker, which follows item.selected, while
 * updateSelectPosition only rebinds the old and new rows, so callers set the selected flags first.
 */
package widget.main.adapter

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.custom.adapter.BaseVBindingQuickAdapter
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.parseColor
import com.pelletia.library.image.loadRoundCornerImage
import widget.main.R
import widget.main.databinding.ItemWidgetBorderBinding
import widget.main.net.WidgetBoardBean

/**
 * 组件边框样式适配器
 */
class WidgetBorderAdapter: BaseVBindingQuickAdapter<WidgetBoardBean, ItemWidgetBorderBinding>(){

    /**
     * 选中位置
     */
    private var selectedPosition = -1
    /**
     * Holds the position selected before the latest updateSelectPosition call; it stays -1 until a
     * first selection exists.
     */
    private var lastPosition = -1

    override fun convert(
        holder: BaseVBViewHolder<ItemWidgetBorderBinding>,
        item: WidgetBoardBean
    ) {
        holder.mBinding.run caller@{
            when(item.id){
                -2-> {//颜色
                    ivColor.run {
                        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                            width = 36.dp2px().toInt()
                            height = 36.dp2px().toInt()
                        }
                    }
                    // An empty color shows the default border icon. Otherwise a 3 dp stroke in the
                    // parsed item.color is drawn on bg_widget_border_default, which must be a
                    // GradientDrawable for the cast to succeed.
                    if (TextUtils.isEmpty(item.color)){
                        ivColor.setImageResource(R.mipmap.ic_widget_border_color)
                        tvColorSolid.visibility = View.INVISIBLE
                    }else{
                        val drawable =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.bg_widget_border_default
                            ) as GradientDrawable
                        drawable.setStroke(3.dp2px().toInt(),parseColor(item.color,"#FF8A9B"))
                        ivColor.setImageDrawable(drawable)
                        tvColorSolid.visibility = View.INVISIBLE
                    }
                }
                -1->{
                    ivColor.run {
                        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                            width = 66.dp2px().toInt()
                            height = 36.dp2px().toInt()
                        }
                        // The -1 tile's label text is not set here, so it comes from the row
                        // layout.
                        setImageDrawable(AppLifecyclesImpl.appContext.resources.getDrawable(R.drawable.bg_widget_r6_f3f6f9))
                    }
                    tvColorSolid.visibility = View.VISIBLE
                }
                else->{
                    ivColor.run {
                        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                            width = 36.dp2px().toInt()
                            height = 36.dp2px().toInt()
                        }
                        // All other items load resId with 6 dp rounded corners into a 36 by 36
                        // box.
                        loadRoundCornerImage(item.resId, 6.dp2px().toInt())
                    }
                    tvColorSolid.visibility = View.INVISIBLE
                }
            }
            // The -1 tile never shows ivSelect, even when its item is flagged as selected.
            if (item.selected&&item.id!=-1){
                ivSelect.visibility = View.VISIBLE
            }else{
                ivSelect.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 刷新选中
     */
    fun updateSelectPosition(newPosition: Int) {
        // The old row is rebound only when lastPosition is non-negative; the new row is always
        // rebound.
        lastPosition = selectedPosition
        selectedPosition = newPosition
        if (lastPosition >= 0){
            notifyItemChanged(lastPosition)
        }
        notifyItemChanged(selectedPosition)
    }
}
