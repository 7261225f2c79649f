/*
 * Renders ToolListInfo rows of view type 2 as a titled section with a four-column grid of its
 * tools, posting a tapped tool on EventBusManager under the tag EVENT_SELECT_TOOL. Unlike
 * BigIconProvider, it sets no first-row background and no last-row divider.
 */
package tools.main.adapter.tool

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import tools.main.R
import tools.main.net.ToolListInfo

class SmallIconProvider : BaseItemProvider<ToolListInfo>() {

    /**
     * Rows reach this provider only when ToolMultiAdapter.getItemType returns 2.
     */
    override val itemViewType: Int = 2

    override val layoutId: Int = R.layout.item_tool_list_smallicon

    override fun convert(helper: BaseViewHolder, item: ToolListInfo) {
        helper.setText(R.id.tvTipTitle, item.name)
        // Rebuilt on every bind so a recycled row shows only the current section's tools.
        val smallIconContentAdapter = SmallIconContentAdapter()
        val rv = helper.getView<RecyclerView>(R.id.rv)
        rv.apply {
            layoutManager = GridLayoutManager(context, 4)
            smallIconContentAdapter.setOnItemClickListener(SmallIconClickListener(smallIconContentAdapter))
            adapter = smallIconContentAdapter
        }

        smallIconContentAdapter.setNewInstance(item.tools)
    }


    class SmallIconClickListener(private val contentAdapter: SmallIconContentAdapter) : OnItemClickListener {
        /**
         * contentAdapter is the adapter this listener is registered on, so position indexes its
         * data directly.
         */
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            com.jess.arms.integration.EventBusManager.getInstance().post(
                contentAdapter.data[position],
                "EVENT_SELECT_TOOL"
            )
        }

    }
}
