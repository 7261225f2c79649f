/*
 * Holds the preview posts from getSlidePreviewList, plus next_con_id.
 */
package post.main.net

import com.pelletia.library.api.PostInfo

data class SlideBean(
    val next_con_id: Int,
    val list: List<PostInfo>
)
