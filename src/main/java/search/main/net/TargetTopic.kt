/*
 * Topic id and name that a hot-search entry can target.
 */
package search.main.net

data class TargetTopic(
        val id: Int,
        val topic_name: String
)
