/*
 * Wraps a nullable list of EmojiBean entries, which defaults to null when none is given.
 */
package sudoku.main.net

data class EmojiListBean(
    var list: List<EmojiBean>? = null
)
