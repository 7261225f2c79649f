/*
 * Mutable data holder for one emoji entry, with name, icon and selection state; historyUse
 * defaults to false.
 */
package sudoku.main.net

data class EmojiBean(
    var cate_id: Int?,
    var name: String,
    var icon: String,
    var select: Boolean,
    var historyUse: Boolean = false,
    var type: Int?
)
