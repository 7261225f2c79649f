/*
 * A single hot-search entry, which can point to a tool or a topic.
 */
package search.main.net

import com.pelletia.library.api.NewToolBean

data class HotSearchBean(
        val keyword: String,
        val search_type: Int,
        val target: String,
        val flag: Int,
        val tool: NewToolBean?,
        val target_topic: TargetTopic?
)
