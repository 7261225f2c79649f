/*
 * Binds a view-type-1 row of a multi-type WidgetBean list: the template container is sized to a
 * square from the screen width, then filled with a template view chosen by the item's unit_id,
 * with the item's name as the title.
 */
package widget.main.provider

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.WidgetBean
import com.pelletia.library.custom.dp2px

import widget.main.R
import widget.main.TemplateViewFactory

/**
 * 小组件
 */
class SmallWidgetProvider2 : BaseItemProvider<WidgetBean>() {

    override val itemViewType: Int get() = 1

    override val layoutId: Int get() = R.layout.fragment_selected_desk_small_widget_item

    override fun convert(helper: BaseViewHolder, item: WidgetBean) {
        val mContentView = helper.getView<FrameLayout>(R.id.mTemplateFl)

        // The cast holds only while mTemplateFl sits directly in a ConstraintLayout in this
        // layout.
        val params = mContentView.layoutParams as ConstraintLayout.LayoutParams
        // Square cell with a side of half of ScreenUtils.getScreenWidth() minus 16dp. For example, 1080 and 48px give
        // (1080-48)/2 = 516.
        val itemW = (ScreenUtils.getScreenWidth() - dp2px(16).toInt()) / 2
        params.height = itemW
        params.width = itemW
        // Assigning the params back makes the view apply the new size.
        mContentView.layoutParams = params

        val templateView = TemplateViewFactory.createTemplateView(context, item.unit_id)
        templateView.setWidgetData(item, 3)
        mContentView.removeAllViews()
        mContentView.addView(templateView)

        helper.setText(R.id.mWidgetTitle, item.name)
    }

}
