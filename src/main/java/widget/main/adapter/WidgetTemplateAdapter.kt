/*
 * Shows every widget as a full-size template view with 16dp side margins. A full bind calls
 * setWidgetData with 2, and a partial bind with the REFRESH_DATA payload calls it again with the
 * same value.
 */
package widget.main.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.custom.dp2px
import widget.main.TemplateViewFactory
import widget.main.widget.BaseTemplateView

/**
 * Layout id 0 is passed because onCreateDefViewHolder builds each item view in code instead of
 * inflating a layout.
 */
class WidgetTemplateAdapter : BaseQuickAdapter<WidgetBean, BaseViewHolder>(0) {
    override fun convert(holder: BaseViewHolder, item: WidgetBean) {
        // This cast holds because every holder is created in onCreateDefViewHolder around a
        // template view.
        val templateView = holder.itemView as BaseTemplateView
        templateView.setWidgetData(item, 2)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The template type comes from the first item's unit_id, whatever the viewType, so all
        // rows share the view type the first item picks.
        val layout = TemplateViewFactory.createTemplateView(context, data[0].unit_id)
        // Each item fills the RecyclerView's width and height.
        val layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Start and end margins swap sides in right-to-left layouts.
        layoutParams.setMarginStart(dp2px(16).toInt())
        layoutParams.setMarginEnd(dp2px(16).toInt())
        layout.layoutParams = layoutParams
        return BaseViewHolder(layout)
    }

    // 带 REFRESH_DATA 载荷时只重新设置模板数据
    @SuppressLint("CutPasteId")
    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (!payloads.isEmpty()) {
            // Payload values other than REFRESH_DATA are ignored, so they leave the row as it is,
            // and several merged REFRESH_DATA payloads call setWidgetData once each.
            payloads.forEach { update ->
                val templateView = holder.itemView as BaseTemplateView
                when (update) {
                    REFRESH_DATA -> {
                        templateView.setWidgetData(data[position], REFRESH_DATA)
                    }
                }
            }
        } else {
            // With no payloads the full bind runs, which goes to convert.
            onBindViewHolder(holder, position)
        }
    }

    companion object {
        /**
         * Equal to the mode convert passes, so a payload refresh and a full bind call
         * setWidgetData the same way.
         */
        const val REFRESH_DATA = 2
    }
}
