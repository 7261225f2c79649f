/*
 * Binds the view-type-0 row of a BaseMineAdapter into a titled five-column grid of tools. Only the
 * first entry of toolBeans is shown: its name becomes the title and its tools feed a new
 * MineFuncAdapter built on every bind. A tap on a tool is passed up through the parent adapter's
 * clickListener.
 */
package mine.main.mvp.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import mine.main.R
import mine.main.net.MineFragmentItemBean

class MineFuncProvider : BaseItemProvider<MineFragmentItemBean>() {
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.item_mine_func

    override fun convert(helper: BaseViewHolder, item: MineFragmentItemBean) {
        item.toolBeans?.let {
            // An empty list shrinks the row to zero size as well as hiding it, so it leaves no
            // gap; a null list skips the whole block.
            if (it.isEmpty()) {
                helper.itemView.visibility = View.GONE
                helper.itemView.layoutParams.width = 0
                helper.itemView.layoutParams.height = 0
            } else {
                helper.itemView.visibility = View.VISIBLE
                helper.itemView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                helper.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                val bean = it[0]
                val rvMineFunc = helper.getView<RecyclerView>(R.id.rv_mine_func)
                val itemAnimator = rvMineFunc.itemAnimator as SimpleItemAnimator
                // Turning off change animations keeps refreshed cells from cross-fading when the
                // grid updates.
                itemAnimator.setSupportsChangeAnimations(false)
                rvMineFunc.layoutManager = GridLayoutManager(context, 5)
                val mineFuncAdapter = MineFuncAdapter()
                rvMineFunc.adapter = mineFuncAdapter



                helper.getView<TextView>(R.id.tv_title).text = bean.name

                mineFuncAdapter.setNewInstance(bean.tools)
                mineFuncAdapter.setOnItemClickListener { _, _, position ->
                    bean.tools?.get(position)?.let { data ->
                        val adapter = getAdapter() as BaseMineAdapter
                        adapter.clickListener?.onToolClick(position, data)
                    }
                }
            }
        }
    }
}
