package circle.main.net

/**
 * Both fields are non-null with no defaults, so both must be given.
 */
data class NavListBean(
    //类型
    val type: Int,
    //标题名称
    val name: String
)
