/*
 * Chooses each category row's view type from its group's show_type. It returns 1 when the group or
 * show_type is null, so such rows get the type-1 layout.
 */
package findimage.main.adapter

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import findimage.main.net.FindCateDetail

class FindCateTypeProvider : BaseMultiTypeDelegate<FindCateDetail>() {

    override fun getItemType(data: List<FindCateDetail>, position: Int): Int {
        val group = data[position].group
        return group?.show_type ?: 1
    }
}
