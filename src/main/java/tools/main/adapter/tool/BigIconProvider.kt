/*
 * Renders ToolListInfo rows of view type 1 as a titled section holding a two-column grid of that
 * section's tools. Each bind builds a fresh BigIconContentAdapter for the row's nested
 * RecyclerView. Taps on a tool are posted as events rather than handled here.
 */
package tools.main.adapter.tool

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import tools.main.R
import tools.main.net.ToolListInfo

class BigIconProvider : BaseItemProvider<ToolListInfo>() {

    /**
     * Must equal the value ToolMultiAdapter.getItemType returns for a row to be bound by this
     * provider.
     */
    override val itemViewType: Int = 1

    override val layoutId: Int = R.layout.item_tool_list_bigicon

    override fun convert(helper: BaseViewHolder, item: ToolListInfo) {
        helper.setText(R.id.tvTipTitle, item.name)
        val constraintRoot = helper.getView<ConstraintLayout>(R.id.constraintRoot)
        // Only the first row gets the top-rounded background, so only the top of the list is
        // rounded.
        if (helper.layoutPosition == 0) {
            constraintRoot.setBackgroundResource(R.drawable.bg_white_r16_top)
        } else {
            constraintRoot.setBackgroundResource(R.color.color_white)
        }
        // A new adapter and listener are created on every bind, so a recycled row never keeps the
        // previous section's tools.
        val bigIconContentAdapter = BigIconContentAdapter()
        val rv = helper.getView<RecyclerView>(R.id.rv)
        rv.apply {
            layoutManager = GridLayoutManager(context, 2)
            bigIconContentAdapter.setOnItemClickListener(BigIconClickListener(bigIconContentAdapter))
            adapter = bigIconContentAdapter
        }

        // 最后一项不显示分割线
        helper.setVisible(R.id.mLine, helper.layoutPosition != (getAdapter()?.data?.size ?: 0) - 1)

        bigIconContentAdapter.setNewInstance(item.tools)
    }

    /**
     * Hands the tapped NewToolBean, together with the tag "EVENT_SELECT_TOOL", to EventBusManager.getInstance().post.
     */
    class BigIconClickListener(private val contentAdapter: BigIconContentAdapter) : OnItemClickListener {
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
