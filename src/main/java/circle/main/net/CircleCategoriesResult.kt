package circle.main.net

/**
 * 推荐圈子推荐分类 和已经加入的圈子数量
 */
data class CircleCategoriesResult(
    val all: List<CircleCategoriesBean>,
    val join_circle_num: Int
)
