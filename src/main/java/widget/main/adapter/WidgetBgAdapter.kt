/*
 * Binds each background choice into a list row, and the row's look depends on the item's id. Id -3
 * shows a color swatch, -2 and -1 show a wide labelled tile, and any other id loads the item's
 * big_bg image. After that, the row's ivColor border and padding are set from item.selected, so
 * the data flags decide which row is highlighted, not the adapter's own position fields.
 * updateSelectPosition only tells the list which two rows to rebind, so the caller has to update
 * the items' selected flags before calling it.
 */
package widget.main.adapter

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.adapter.BaseVBindingQuickAdapter
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.parseColor
import com.pelletia.library.image.core.ImageOptions
import com.pelletia.library.image.loadImage
import widget.main.R
import widget.main.databinding.ItemWidgetBgBinding
import widget.main.net.WidgetBgBean

/**
 * 组件背景样式适配器
 */
class WidgetBgAdapter: BaseVBindingQuickAdapter<WidgetBgBean, ItemWidgetBgBinding>(){

    /**
     * 选中位置
     */
    private var selectedPosition = -1
    /**
     * Holds the selectedPosition from before the latest updateSelectPosition call, so that row can
     * be rebound; -1 means there is no earlier selection yet.
     */
    private var lastPosition = -1

    /**
     * Every branch resets size, image and visibility because rows are recycled. For example, a row
     * last bound as a 66 by 36 tile must be shrunk back to 36 by 36 when it is reused for an image
     * item.
     */
    override fun convert(
        holder: BaseVBViewHolder<ItemWidgetBgBinding>,
        item: WidgetBgBean
    ) {
        holder.mBinding.run caller@{
            when(item.id){
                -3 -> { //颜色
                    ivVip.visibility = View.INVISIBLE
                    ivColor.run {
                        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                            width = 36.dp2px().toInt()
                            height = 36.dp2px().toInt()
                        }
                        // With no color chosen, the row shows the generic color icon; otherwise
                        // the swatch is filled with the parsed item.color and given 8 dp corners.
                        if (TextUtils.isEmpty(item.color)) {
                            setImageResource(R.mipmap.ic_widget_bg_color)
                        } else {
                            // The resource is cast to GradientDrawable, so bg_widget_bg_defalut
                            // must stay a shape drawable or this cast throws ClassCastException.
                            val drawable =
                                ContextCompat.getDrawable(
                                    this@WidgetBgAdapter.context,
                                    R.drawable.bg_widget_bg_defalut
                                ) as GradientDrawable
                            drawable.setColor(parseColor(item.color,"#E9829C"))
                            drawable.cornerRadius = 8.dp2px()
                            setImageDrawable(drawable)
                        }
                    }
                    tvColorSolid.visibility = View.GONE
                }
                -2 ->{  //透明
                    // The VIP marker appears only when UserInfoExt.isVip() returns false. When
                    // hidden it is INVISIBLE rather than GONE, so the row keeps its space.
                    if (UserInfoExt.isVip()) {
                        ivVip.visibility = View.INVISIBLE
                    } else {
                        ivVip.visibility = View.VISIBLE
                    }
                    ivColor.run {
                        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                            width = 66.dp2px().toInt()
                            height = 36.dp2px().toInt()
                        }
                        setImageResource(R.drawable.bg_widget_r6_f3f6f9)
                    }
                    tvColorSolid.run {
                        text = "透明"
                        visibility = View.VISIBLE
                    }

                }
                -1 ->{  //相册
                    if (UserInfoExt.isVip()) {
                        ivVip.visibility = View.INVISIBLE
                    } else {
                        ivVip.visibility = View.VISIBLE
                    }
                    ivColor.run {
                        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                            width = 66.dp2px().toInt()
                            height = 36.dp2px().toInt()
                        }
                        setImageResource(R.drawable.bg_widget_r6_f3f6f9)
                        strokeWidth = this@WidgetBgAdapter.context.resources.getDimension(R.dimen.qb_px_0)
                        strokeColor =
                            ContextCompat.getColorStateList(
                                this@WidgetBgAdapter.context,
                                R.color.color_transparent
                            )
                    }
                    tvColorSolid.run {
                        text = "相册"
                        visibility = View.VISIBLE
                    }
                }
                else -> {
                    ivVip.visibility = View.INVISIBLE
                    ivColor.run {
                        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                            width = 36.dp2px().toInt()
                            height = 36.dp2px().toInt()
                        }
                        // Other ids load big_bg center-cropped with rounded corners on all sides,
                        // showing color_gray_fff3f4f8 while loading.
                        loadImage(
                            item.big_bg,
                            placeHolder = R.color.color_gray_fff3f4f8,
                            isCenterCrop = true,
                            isRoundedCorners = true,
                            cornerType = ImageOptions.CornerType.ALL
                        )
                    }
                    // The label is INVISIBLE here but GONE in the color case, so it keeps its slot
                    // for image items and collapses for the swatch.
                    tvColorSolid.visibility = View.INVISIBLE
                }
            }
            // Selected rows get the thicker qb_px_2 stroke in color_ffff8a9b, with padding of the
            // same size so the image sits inside the border. All other rows, including any -1 row,
            // get the thinner qb_px_1 stroke in color_F0F1F5. For example, a selected -2 row takes
            // the first branch and a selected -1 row takes the second.
            if (item.selected&&item.id!=-1){
                ivColor.run {
                    strokeWidth = this@WidgetBgAdapter.context.resources.getDimension(R.dimen.qb_px_2)
                    strokeColor =
                        ContextCompat.getColorStateList(
                            this@WidgetBgAdapter.context,
                            R.color.color_ffff8a9b
                        )
                    val padding = this@WidgetBgAdapter.context.resources.getDimension(R.dimen.qb_px_2).toInt()
                    setPadding(padding,padding,padding,padding)
                }
            }else{
                ivColor.run {
                    strokeWidth = this@WidgetBgAdapter.context.resources.getDimension(R.dimen.qb_px_1)
                    strokeColor =
                        ContextCompat.getColorStateList(
                            this@WidgetBgAdapter.context,
                            R.color.color_F0F1F5
                        )
                    val padding = this@WidgetBgAdapter.context.resources.getDimension(R.dimen.qb_px_1).toInt()
                    setPadding(padding,padding,padding,padding)
                }
            }
        }
    }

    /**
     * 刷新选中
     */
    fun updateSelectPosition(newPosition: Int) {
        // Both the old and new rows are rebound through notifyItemChanged; on the first call
        // lastPosition is -1, so only the new row refreshes. newPosition goes straight to
        // notifyItemChanged, so it must be a valid index, and repeating the same position rebinds
        // that row again.
        lastPosition = selectedPosition
        selectedPosition = newPosition
        if (lastPosition >= 0){
            notifyItemChanged(lastPosition)
        }
        notifyItemChanged(selectedPosition)

    }
}
