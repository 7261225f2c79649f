/*
 * Holds a publish result: points, experience and the post info.
 */
package publish.main.net

import com.pelletia.library.api.PostInfo

data class ArticlePublishBean(
    val points: Int,
    val experience: Long,
    val article: PostInfo
)
