package search.bean

import find.bean.DynamicInfo

/**
 * One page of posts found by a search (the older screens read them as DynamicInfo).
 */
data class SearchPostResult(
        val list: MutableList<DynamicInfo>?
)
