/*
 * Post records plus a total count, where the list defaults to null when omitted.
 */
package mine.main.net

import com.pelletia.library.api.PostInfo

class PostPraiseHistoryBean (
    var list: MutableList<PostInfo>? = null,
    var total:Int,
)
