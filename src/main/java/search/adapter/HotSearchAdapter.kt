/*
 * Binds each hot-search entry to a list row: the row's adapter position picks a rank badge image
 * for the first eight rows, the entry's keyword fills the text view, and its numeric flag picks a
 * marker icon or hides the marker. BaseQuickAdapter inflates item_hot_search_new for each row and
 * calls convert whenever a holder is bound or rebound. For that reason every branch sets
 * visibility explicitly rather than relying on what a recycled view showed before.
 */
package search.adapter

import com.android.valmevik.lordador.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import search.main.net.HotSearchBean

/**
 * No initial data is passed, so the list stays empty until items are set on the adapter.
 */
class HotSearchAdapter : BaseQuickAdapter<HotSearchBean, BaseViewHolder>(R.layout.item_hot_search_new, null) {
    private val MAX_NUM = 7

    /**
     * The rank comes from holder.adapterPosition, not from the item, so the badge follows the
     * row's place in the list. Position 0 gets ic_hot_search_1 and position 7 gets
     * ic_hot_search_8. Position 8 or beyond falls to the else branch, and so does RecyclerView's
     * -1 for a holder with no current position.
     */
    override fun convert(holder: BaseViewHolder, item: HotSearchBean) {
        var visible = true
        // Each numbered branch makes the rank view visible again, since a holder recycled from a
        // hidden row would otherwise stay hidden.
        when (holder.adapterPosition) {
            0 -> {
                visible = true
                holder.setVisible(R.id.iv_rank, visible)
                holder.setImageResource(R.id.iv_rank, R.mipmap.ic_hot_search_1)
            }
            1 -> {
                visible = true
                holder.setVisible(R.id.iv_rank, visible)
                holder.setImageResource(R.id.iv_rank, R.mipmap.ic_hot_search_2)
            }
            2 -> {
                visible = true
                holder.setVisible(R.id.iv_rank, visible)
                holder.setImageResource(R.id.iv_rank, R.mipmap.ic_hot_search_3)
            }
            3 -> {
                visible = true
                holder.setVisible(R.id.iv_rank, visible)
                holder.setImageResource(R.id.iv_rank, R.mipmap.ic_hot_search_4)
            }
            4 -> {
                visible = true
                holder.setVisible(R.id.iv_rank, visible)
                holder.setImageResource(R.id.iv_rank, R.mipmap.ic_hot_search_5)
            }
            5 -> {
                visible = true
                holder.setVisible(R.id.iv_rank, visible)
                holder.setImageResource(R.id.iv_rank, R.mipmap.ic_hot_search_6)
            }
            6 -> {
                visible = true
                holder.setVisible(R.id.iv_rank, visible)
                holder.setImageResource(R.id.iv_rank, R.mipmap.ic_hot_search_7)
            }
            7 -> {
                visible = true
                holder.setVisible(R.id.iv_rank, visible)
                holder.setImageResource(R.id.iv_rank, R.mipmap.ic_hot_search_8)
            }
            else -> {
                visible = false
                holder.setVisible(R.id.iv_rank, visible)
                // the rank view is hidden here but still gets the first rank image
                holder.setImageResource(R.id.iv_rank, R.mipmap.ic_hot_search_1)
            }
        }

        holder.setText(R.id.tv_hot_search, item.keyword)

        // Flag 0 hides the marker and flags 1 to 3 each pick an icon. Any other value also
        // hides the marker, so the view does not keep whatever this recycled holder
        // last showed.
        when (item.flag) {
            0 -> {
                visible = false
                holder.setVisible(R.id.iv_flag, visible)
            }
            1 -> {
                visible = true
                holder.setVisible(R.id.iv_flag, visible)
                holder.setImageResource(R.id.iv_flag, R.mipmap.ic_search_new_hot)
            }
            2 -> {
                visible = true
                holder.setVisible(R.id.iv_flag, visible)
                holder.setImageResource(R.id.iv_flag, R.mipmap.ic_search_new_news)
            }
            3 -> {
                visible = true
                holder.setVisible(R.id.iv_flag, visible)
                holder.setImageResource(R.id.iv_flag, R.mipmap.ic_search_flag_free)
            }
            else -> {
                visible = false
                holder.setVisible(R.id.iv_flag, visible)
            }
        }
    }


}
