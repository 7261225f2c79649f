/*
 * Shows each widget's name above a template view, built on every bind from the item's unit_id and
 * placed in a FrameLayout container.
 */
package widget.main.adapter

import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.WidgetBean
import widget.main.R
import widget.main.TemplateViewFactory

/**
 * 选择模板界面adapter
 */
class ChooseTemplateAdapter :
    BaseQuickAdapter<WidgetBean, BaseViewHolder>(R.layout.item_choose_template_item) {

    init {
        // Delete and the touch overlay both report through the child click listener and are told
        // apart by view id.
        addChildClickViewIds(R.id.mDelTv)
        addChildClickViewIds(R.id.viewTouch)
    }

    override fun convert(holder: BaseViewHolder, item: WidgetBean) {
        holder.setText(R.id.tvTipTitle, item.name)
        val templateFl = holder.getView<FrameLayout>(R.id.mTemplateFl)
        val templateView = TemplateViewFactory.createTemplateView(context, item.unit_id)
        templateView.setWidgetData(item, 1)
        // A recycled holder still contains its previous template view, so it is cleared before the
        // new one is added.
        templateFl.removeAllViews()
        templateFl.addView(templateView)
    }

}
