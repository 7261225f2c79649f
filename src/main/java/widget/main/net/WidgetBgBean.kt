package widget.main.net

/**
 *     desc   : 配对页 纯色bean
 */
data class WidgetBgBean(
    val id: Int,
    val middle_bg: String? = "",
    val big_bg: String? = "",
    var color: String? = "",
    var small_bg: String? = "",
    var selected: Boolean = false
)
