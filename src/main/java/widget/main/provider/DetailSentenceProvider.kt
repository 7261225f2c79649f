/*
 * Supplies the view-type-7 sentence row of the widget detail list; convert is empty, so only the
 * static layout is shown and item data is ignored.
 */
package widget.main.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.WidgetBean

import widget.main.R

/**
 * 小组件详情页 - 句子
 */
class DetailSentenceProvider: BaseItemProvider<WidgetBean>() {

    override val itemViewType: Int get() = 7
    override val layoutId: Int get() = R.layout.item_widget_detail_sentence

    override fun convert(helper: BaseViewHolder, item: WidgetBean) {

    }
}
