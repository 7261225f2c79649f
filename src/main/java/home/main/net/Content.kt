/*
 * Models one item in a widget's content list from the scene reply, with an optional tool.
 */
package home.main.net

import com.pelletia.library.api.NewToolBean

data class Content(
    val j_target: String,
    val j_type: Int,
    val pic: String,
    val tool: NewToolBean?
)
