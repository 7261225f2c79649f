/*
 * Holds one skin list entry: an integer post_id plus nullable preview and url strings.
 */
package selroZo.main.net

data class SkinListBean(
    val post_id: Int,
    val preview: String? = null,
    val url: String? = null
)
