/*
 * Lets registered providers render ToolListInfo rows, picking each row's provider by matching
 * getItemType against the providers' itemViewType values.
 */
package tools.main.adapter.tool

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import tools.main.net.ToolListInfo

class ToolMultiAdapter : BaseProviderMultiAdapter<ToolListInfo>() {

    init {
        addItemProvider(BigIconProvider())
        addItemProvider(SmallIconProvider())
    }

    override fun getItemType(data: List<ToolListInfo>, position: Int): Int {
        // Returns 1 for every position, which is BigIconProvider's itemViewType.
        return 1
    }
}
