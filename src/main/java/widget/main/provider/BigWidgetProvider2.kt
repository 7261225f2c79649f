/*
 * Binds a view-type-3 row of a multi-type WidgetBean list, showing a template view chosen by the
 * item's unit_id under the item's name.
 */
package widget.main.provider

import android.widget.FrameLayout

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.WidgetBean

import widget.main.R
import widget.main.TemplateViewFactory

/**
 * 大小组件
 */
class BigWidgetProvider2() : BaseItemProvider<WidgetBean>() {

    override val itemViewType: Int get() = 3

    override val layoutId: Int get() = R.layout.fragment_selected_desk_big_widget_item

    override fun convert(helper: BaseViewHolder, item: WidgetBean) {
        val mContentView = helper.getView<FrameLayout>(R.id.mTemplateFl)
        val templateView = TemplateViewFactory.createTemplateView(context, item.unit_id)
        templateView.setWidgetData(item, 3)
        // Clearing first stops a recycled holder from keeping the previous row's template beside
        // the new one.
        mContentView.removeAllViews()
        mContentView.addView(templateView)

        helper.setText(R.id.mWidgetTitle, item.name)
    }

}
