package search.main.net

import com.pelletia.library.api.NewToolBean

/**
 * 搜索主页面
 */
data class SearchIndexNewBean(
        val hot_search: List<HotSearchBean>,
        val hot_tools: List<NewToolBean>
)
