package search.main.net

import com.pelletia.library.api.CircleInfoBean
import com.pelletia.library.api.PostInfo

/**
 * 搜索帖子结果
 */
data class SearchPostResult(
        val list: MutableList<PostInfo>,
        val circle: CircleInfoBean
)
