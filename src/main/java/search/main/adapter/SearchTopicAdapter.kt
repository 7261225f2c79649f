/*
 * Binds topic search results to item_search_topic rows, with load-more paging. Each row shows the
 * participant count and the topic name rendered from HTML markup.
 */
package search.main.adapter

import android.os.Build
import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelletia.library.api.TopicInfoBean
import search.main.R

class SearchTopicAdapter : BaseQuickAdapter<TopicInfoBean, BaseViewHolder>(R.layout.item_search_topic),
    LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: TopicInfoBean) {
        helper.setText(R.id.tv_join_count, "共有 ${item.join_num} 人参与")
        // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24. Older
        // devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            helper.setText(R.id.tv_content, Html.fromHtml(item.topic_name_light, Html.FROM_HTML_MODE_COMPACT))
        } else {
            helper.setText(R.id.tv_content, Html.fromHtml(item.topic_name_light))
        }
    }
}
