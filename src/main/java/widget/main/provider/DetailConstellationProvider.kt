/*
 * Binds the constellation row (view type 5) by turning the bound widget's constellation id into a
 * display name and showing it in the result text view.
 */
package widget.main.provider

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.WidgetBean
import widget.main.R
import widget.main.getConstellationId
import widget.main.notifyZodiacInfo

class DetailConstellationProvider : BaseItemProvider<WidgetBean>() {

    override val layoutId: Int = R.layout.item_widget_detail_constellation
    override val itemViewType: Int = 5

    override fun convert(helper: BaseViewHolder, item: WidgetBean) {
        val tvStar = helper.getView<TextView>(R.id.tvConstellationResult)
        val index = getConstellationId(item)
        // Only the callback's second argument, the name, is used; the other two values it receives
        // are ignored.
        notifyZodiacInfo(index) { _, name, _ ->
            tvStar.text = name
        }
    }
}
