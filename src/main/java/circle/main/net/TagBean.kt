/*
 * Pairs an integer id with a topic_name string, compared by value.
 */
package circle.main.net

data class TagBean(var id: Int,var topic_name: String)
