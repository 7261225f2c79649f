package search.main.net

import com.pelletia.library.api.TopicInfoBean

/**
 * 搜索话题
 */
data class SearchTopicResult(
        val isNew: Int,
        val list: MutableList<TopicInfoBean>
)
