/*
 * Extra payment data that holds only an optional referer string.
 */
package mine.main.net

data class PayExtraInfo(
    val referer: String?
)
