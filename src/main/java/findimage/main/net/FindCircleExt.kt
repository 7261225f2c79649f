/*
 * Carries a join_sta code and an update_num count, which defaults to 0 when it is not passed.
 */
package findimage.main.net

data class FindCircleExt(
    val join_sta: Int,
    val update_num: Int = 0,
)
