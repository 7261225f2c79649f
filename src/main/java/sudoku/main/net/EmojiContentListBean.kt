/*
 * Wraps a nullable list of MemeContentBean items, which defaults to null when none is given.
 */
package sudoku.main.net

import com.pelletia.library.api.MemeContentBean

data class EmojiContentListBean(
    var list: List<MemeContentBean>? = null
)
