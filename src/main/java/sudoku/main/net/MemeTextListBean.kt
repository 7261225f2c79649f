/*
 * Wraps a nullable mutable list of MemeTextBean items, so entries can be added or removed after
 * creation.
 */
package sudoku.main.net

data class MemeTextListBean (
    var list : MutableList<MemeTextBean>? = null
)
