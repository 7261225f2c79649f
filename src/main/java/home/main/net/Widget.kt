/*
 * Holds one widget from the scene reply, with numeric layout fields, a content string and nested
 * Content and Event lists, all of them read-only.
 */
package home.main.net

data class Widget(
    val axis_x: Int,
    val axis_y: Int,
    val content: String,
    val content_list: List<Content>,
    val events: List<Event>,
    val id: Int,
    val level: Int,
    val name: String,
    val size_h: Int,
    val size_w: Int,
    val type: Int,
    val z_index: Int,

    )
