/*
 * Holds a single optional title string, null unless supplied.
 */
package mine.main.net

data class LastMsgBean (
    val title:String? = null
)
