/*
 * Binds each recommended widget into one row that holds a small and a middle preview, each with
 * its own VIP badge and title. Images load at fixed override sizes of 107 by 107 and 231 by 107
 * after dp2px, and cross-fade is added only when SDKUtil.isAfter26() is false. Taps on either
 * preview reach the adapter's child-click listener through the ids registered in init.
 */
package widget.main.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.WidgetRecommendInfo
import com.pelletia.library.custom.SDKUtil
import com.pelletia.library.custom.dp2px
import com.pelletia.library.image.core.ImageOptions
import com.pelletia.library.image.loadImage
import widget.main.R

class WidgetRecommendAdapter
    : BaseQuickAdapter<WidgetRecommendInfo, BaseViewHolder>(R.layout.item_widget_recommend_small_middle_big){
    
    init {
        addChildClickViewIds(
            R.id.ivSmall,
            R.id.ivMiddle
        )
    }

    override fun convert(
        holder: BaseViewHolder,
        item: WidgetRecommendInfo
    ) {
        // The two branches differ only in isCrossFade, which is passed as true when isAfter26()
        // returns false; the same split repeats for the middle preview below.
        if (SDKUtil.isAfter26()) {
            holder.getView<ImageView>(R.id.ivSmall).loadImage(
                item.preview_s,
                override = ImageOptions.OverrideSize(
                    107.dp2px().toInt(), 107.dp2px().toInt()
                )
            )
        }else{
            holder.getView<ImageView>(R.id.ivSmall).loadImage(
                item.preview_s,
                override = ImageOptions.OverrideSize(
                    107.dp2px().toInt(), 107.dp2px().toInt()
                ),
                isCrossFade = true
            )
        }
        if (SDKUtil.isAfter26()) {
            holder.getView<ImageView>(R.id.ivMiddle).loadImage(
                item.preview_m, override = ImageOptions.OverrideSize(
                    231.dp2px().toInt(), 107.dp2px().toInt()
                )
            )
        }else{
            holder.getView<ImageView>(R.id.ivMiddle).loadImage(
                item.preview_m,
                override = ImageOptions.OverrideSize(
                    231.dp2px().toInt(), 107.dp2px().toInt()
                ),
                isCrossFade = true
            )
        }


        val ivSmallVip = holder.getView<ImageView>(R.id.ivSmallVip)
        val ivMiddleVip = holder.getView<ImageView>(R.id.ivMiddleVip)
        // Both badges follow the same isVip() result, and hiding uses INVISIBLE so the layout does
        // not shift.
        if(item.isVip()){
            ivSmallVip.visibility = View.VISIBLE
            ivMiddleVip.visibility = View.VISIBLE
        }else{
            ivSmallVip.visibility = View.INVISIBLE
            ivMiddleVip.visibility = View.INVISIBLE
        }

        // Each title is item.name plus the suffix #小 for the small preview or #中 for the middle
        // one, so the same name appears on both.
        holder.setText(R.id.tvSmall,"${item.name}#小")
        holder.setText(R.id.tvMiddle,"${item.name}#中")
    }

}
