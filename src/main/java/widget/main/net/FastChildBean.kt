/*
 * id and the three type codes are required, while isSelect and isShowLine are mutable flags
 * defaulting to false.
 */
package widget.main.net

data class FastChildBean(
    val icon: String? = null,
    val id: Int,
    val name: String? = null,
    val path: String? = null,
    val target: String? = null,
    val type: Int,
    val target_type: Int,
    val cate_type: Int,
    var isSelect : Boolean =false,
    var isShowLine : Boolean =false
)
