/*
 * Holds two Int values, res and numRes, and a title string.
 */
package mine.main.net

data class HomeVipRightBean(
    val res: Int,
    val numRes: Int,
    val title: String
)
