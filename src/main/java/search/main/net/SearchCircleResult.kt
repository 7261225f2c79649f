package search.main.net

import com.pelletia.library.api.CircleInfoBean

/**
 * 搜索圈子结果
 */
data class SearchCircleResult(
        val list: MutableList<CircleInfoBean>
)
