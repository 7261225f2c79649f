/*
 * Supplies the row for view type 0 in the widget detail list; the static layout is inflated and
 * convert leaves it untouched, whatever the item holds.
 */
package widget.main.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.WidgetBean

import widget.main.R

/**
 * 小组件详情页 - 空item
 */
class DetailEmptyProvider: BaseItemProvider<WidgetBean>() {

    override val itemViewType: Int get() = 0
    override val layoutId: Int get() = R.layout.item_widget_detail_empty

    override fun convert(helper: BaseViewHolder, item: WidgetBean) {
    }
}
