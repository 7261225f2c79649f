/*
 * Holds an id and nullable words text, plus a select flag that defaults to false.
 */
package sudoku.main.net

data class MemeTextBean(
    var id: Int?,
    var words: String?,
    var select: Boolean = false
)
