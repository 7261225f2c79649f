/*
 * Binds the shortcut row (view type 3) of the widget detail list: it shows the name of the
 * currently selected shortcut from the scheme list stored in the item's content, and tapping the
 * row posts EVENT_WIDGET_SHOW_FAST through EventBusManager.
 */
package widget.main.provider

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jess.arms.integration.EventBusManager
import com.pelletia.library.api.WidgetBean

import widget.main.R
import widget.main.parseSchemeList

/**
 * 快捷方式
 * 小组件详情页 - 快捷方式
 */
class DetailShortcutProvider: BaseItemProvider<WidgetBean>() {

    override val itemViewType: Int = 3
    override val layoutId: Int = R.layout.item_widget_detail_shortcut

    /**
     * One stateless listener object is shared by every bound row, since the event carries no item
     * data.
     */
    private object FastShowClickListener : View.OnClickListener {

        override fun onClick(v: View?) {
            EventBusManager.getInstance().post(0, "EVENT_WIDGET_SHOW_FAST")
        }
    }

    override fun convert(helper: BaseViewHolder, item: WidgetBean) {
        val mRootView = helper.getView<ConstraintLayout>(R.id.mRootView)
        mRootView.setOnClickListener(FastShowClickListener)

        val selectTag = item.selectTag // 当前使用的快捷方式
        // 组件中存储的快捷方式
        val quickGuideBean = parseSchemeList(item.content)
        // selectTag is one-based here, so selectTag 2 reads schemeList[1]; a null parse result or
        // list leaves the name null.
        val quickGuideInfo = quickGuideBean?.schemeList?.get(selectTag - 1)

        helper.setText(R.id.tvName, quickGuideInfo?.schemeName)
    }

}
