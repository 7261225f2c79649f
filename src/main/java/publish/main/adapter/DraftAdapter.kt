/*
 * Shows drafts as a list with a title and a relative time, supports paging through LoadMoreModule,
 * and reports taps on each row's more button as child clicks.
 */
package publish.main.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import publish.main.R
import publish.main.net.DraftBean

class DraftAdapter : BaseQuickAdapter<DraftBean, BaseViewHolder>(R.layout.item_draft_list, null),
    LoadMoreModule {

    /**
     * The host gets taps on iv_more through the child-click listener, with the row position.
     */
    init {
        addChildClickViewIds(R.id.iv_more)
    }

    override fun convert(helper: BaseViewHolder, item: DraftBean) {
        // item.time is multiplied by 1000 because the span helper takes milliseconds, so draft
        // times are kept in seconds.
        helper
            .setText(R.id.tv_title, item.title)
            .setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow(item.time * 1000))

    }
}
