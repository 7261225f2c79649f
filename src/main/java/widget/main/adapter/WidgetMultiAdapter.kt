/*
 * Shows widgets in a list with one row type per widget size. Each bean's size picks which of the
 * three registered providers builds and binds its row.
 */
package widget.main.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.pelletia.library.api.WidgetBean
import widget.main.provider.BigWidgetProvider2
import widget.main.provider.MiddleWidgetProvider2
import widget.main.provider.SmallWidgetProvider2

/**
 * 按组件尺寸分类型展示组件的adapter
 */
class WidgetMultiAdapter : BaseProviderMultiAdapter<WidgetBean>() {


    init {
        addItemProvider(SmallWidgetProvider2())
        addItemProvider(MiddleWidgetProvider2())
        addItemProvider(BigWidgetProvider2())
    }

    override fun getItemType(data: List<WidgetBean>, position: Int): Int {
        // The size value is used directly as the view type, so it must equal the itemType of one
        // of the providers added in init.
        return data[position].size
    }
}
