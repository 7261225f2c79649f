/*
 * Groups an optional RankBanner with an optional NavListBean list, both read-only.
 */
package circle.main.net

data class CircleRankTop(
    val force:RankBanner?,//最强圈子
    val navList: List<NavListBean>?//头部标签
)
