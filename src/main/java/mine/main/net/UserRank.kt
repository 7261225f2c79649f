/*
 * Holds a rank and value, both defaulting to zero; only rank is reassignable.
 */
package mine.main.net

data class UserRank(
    var rank: Int = 0,
    val value: Long = 0
)
