/*
 * Wraps one nullable url, which callers may replace since it is var.
 */
package mine.main.net

data class MallBean (
var url:String?
)
