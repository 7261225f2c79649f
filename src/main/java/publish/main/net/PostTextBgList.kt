/*
 * Wraps a mutable list of PostTextBg entries, so callers can add or remove entries.
 */
package publish.main.net

data class PostTextBgList (
        val list: MutableList<PostTextBg>
)
