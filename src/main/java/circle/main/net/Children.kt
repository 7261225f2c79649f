/*
 * Pairs a numeric id with its reason text.
 */
package circle.main.net

data class Children(
    val id: Int,
    val reason: String
)
