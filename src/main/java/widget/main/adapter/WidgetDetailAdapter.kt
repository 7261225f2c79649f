/*
 * Shows widget detail items as a multi-type list. Each WidgetBean's unit_id is mapped to an item
 * type number, and the registered provider whose type matches renders and binds that row. Clicks
 * on the listed child view ids are passed to the adapter's child-click listener.
 */
package widget.main.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.pelletia.library.api.WidgetBean
import widget.main.R
import widget.main.provider.DetailConstellationProvider
import widget.main.provider.DetailDistanceProvider
import widget.main.provider.DetailEmptyProvider
import widget.main.provider.DetailImageProvider
import widget.main.provider.DetailInputChooseTimeProvider
import widget.main.provider.DetailShortcutProvider
import widget.main.provider.DetailSentenceProvider
import widget.main.provider.DetailStickNoteProvider
import widget.main.provider.DetailThatDayProvider
import widget.main.provider.DetailTodoListProvider
import widget.main.provider.DetailBookProvider

class WidgetDetailAdapter:
    BaseProviderMultiAdapter<WidgetBean>() {

    /**
     * Providers must be registered before data is shown. Each type that getItemType returns needs
     * a provider declaring it, or nothing can render that row.
     */
    init {
        addItemProvider(DetailEmptyProvider())
        addItemProvider(DetailInputChooseTimeProvider())
        addItemProvider(DetailImageProvider())
        addItemProvider(DetailShortcutProvider())
        addItemProvider(DetailDistanceProvider())
        addItemProvider(DetailConstellationProvider())
        addItemProvider(DetailSentenceProvider())
        addItemProvider(DetailTodoListProvider())
        addItemProvider(DetailStickNoteProvider())
        addItemProvider(DetailThatDayProvider())
        addItemProvider(DetailBookProvider()) //书籍
        addChildClickViewIds(
            R.id.ivLeftImage,
            R.id.ivLeftDelete,
            R.id.ivRightImage,
            R.id.ivRightDelete,
            R.id.tvStatePair,
            R.id.tvQuery,
            R.id.viewConstellation,
            R.id.tvRandomTodo,
            R.id.viewConstellation,
            R.id.mRandomTv,
            R.id.tvUse
        )
    }

    /**
     * Several unit_ids share a type: for example, 8 and 13 both give 1, and 24 or 27 give 6. Any
     * unlisted unit_id, such as 1, falls to type 0.
     */
    override fun getItemType(data: List<WidgetBean>, position: Int): Int {
        return when (data[position].unit_id) {
            3,4,5,7,8,9,12,13 -> 1
            21 -> 3
            22 -> 2
            24,27 -> 6
            26 -> 7
            25 -> 8
            19 -> 5
            23 -> 4
            29 -> 9
            30 -> 10
            else -> 0
        }
    }

    /**
     * 刷新子项
     */
    fun refresh() = notifyDataSetChanged()

    companion object

}
