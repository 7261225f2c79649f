/*
 * One tag from the scene reply, where select and offset can be reassigned after parsing, unlike
 * the other fields.
 */
package home.main.net

data class Tag(
    val id: Int,
    val name: String,
    val t_id: Int,
    val type: Int,
    var select: Boolean,
    var offset: String
)
