/*
 * Models one event entry attached to a widget, and its tool may be null.
 */
package home.main.net

import com.pelletia.library.api.NewToolBean

data class Event(
    val cond: Int,
    val event: Int,
    val sub_event: Int,
    val target: String,
    val tool: NewToolBean?
)
