/*
 * Wraps a single Int integral value in an immutable data class.
 */
package im.main.net

data class CoinLeft(
    val integral: Int,
)
