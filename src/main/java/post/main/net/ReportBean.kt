/*
 * Holds one report reason; isCheck is mutable selection state, unlike the other fields.
 */
package post.main.net

data class ReportBean(
    val id: Int = 0,
    val name: String?,
    val desc: String?,
    var isCheck: Boolean
)
