/*
 * Typed item: TYPE_TOP is 1, TYPE_ACT is 2, content optional.
 */
package circle.main.net

data class CircleDetailTopAndActBean(
    val type: Int,
    val content: String? = null,
    val id:Int
) {
    companion object {
        val TYPE_TOP = 1
        val TYPE_ACT = 2
    }
}
