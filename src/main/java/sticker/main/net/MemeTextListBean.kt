/*
 * Wraps a nullable list of MemeTextBean entries, null when none is given.
 */
package sticker.main.net

data class MemeTextListBean(
    var list : List<MemeTextBean>? = null
)
