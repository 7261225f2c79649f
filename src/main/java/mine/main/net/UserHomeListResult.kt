/*
 * Wraps a user's home list of posts, typed as never null.
 */
package mine.main.net

import com.pelletia.library.api.PostInfo

data class UserHomeListResult(
        val circle_con_list: List<PostInfo>
)
