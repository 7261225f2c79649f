/*
 * Holds the posts returned by a keyword search within one user's posts.
 */
package post.main.net

import com.pelletia.library.api.PostInfo

data class SearchPostResult(
    val list: List<PostInfo>
)
