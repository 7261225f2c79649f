/*
 * Rank banner entry with a required id and nullable url, name and banner.
 */
package circle.main.net

data class RankBanner(
    val id: Int,
    val url: String?,
    val rank_name: String?,
    val banner: String?
)
