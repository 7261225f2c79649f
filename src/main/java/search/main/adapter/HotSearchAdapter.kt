/*
 * Binds hot-search entries to rows of item_hot_search_new, showing each keyword and setting the
 * row's badge from the entry's flag. BaseQuickAdapter calls convert once per row it binds, and it
 * starts with no data until a list is supplied.
 */
package search.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import search.main.R
import search.main.net.HotSearchBean

class HotSearchAdapter : BaseQuickAdapter<HotSearchBean, BaseViewHolder>(R.layout.item_hot_search_new, null) {

    private val maxCount = 7

    override fun convert(holder: BaseViewHolder, item: HotSearchBean) {
        holder.setText(R.id.tv_hot_search, item.keyword)
        // flag 0 hides the badge; 1 and 2 pick its icon; 3 only shows it
        when (item.flag) {
            0 -> {
                holder.setVisible(R.id.iv_flag, false)
            }
            1 -> {
                holder.setVisible(R.id.iv_flag, true)
                holder.setImageResource(R.id.iv_flag, R.mipmap.ic_search_new_hot)
            }
            2 -> {
                holder.setVisible(R.id.iv_flag, true)
                holder.setImageResource(R.id.iv_flag, R.mipmap.ic_search_new_news)
            }
            // Flag 3 sets no image, so the badge shows whatever drawable the view already holds.
            3 -> {
                holder.setVisible(R.id.iv_flag, true)
            }
        }
    }
}
