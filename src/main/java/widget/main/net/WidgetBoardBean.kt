/*
 * Mutable holder of an id, resId, optional color and selected flag.
 */
package widget.main.net

data class WidgetBoardBean(
        var id: Int,
        var resId: Int = 0,
        var color: String? = null,
        var selected: Boolean = false
)
