package circle.main.net

/**
 * 当前关于申请的描述
 */
data class CircleActivityApply(
    val apply_info: CircleActivityInfoBean
)
