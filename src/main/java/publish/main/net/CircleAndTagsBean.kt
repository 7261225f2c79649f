/*
 * Holds the circle-with-tags result; both fields are nullable and default to null.
 */
package publish.main.net

import com.pelletia.library.api.TopicInfoBean

data class CircleAndTagsBean(
    val area_tags: MutableList<TopicInfoBean>? = null,
    val circle_mini_info: CircleMiniInfo? = null,
)
