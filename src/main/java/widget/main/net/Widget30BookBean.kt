/*
 * Holds a status, a flip-animation flag and an optional answer; status defaults to "A".
 */
package widget.main.net

data class Widget30BookBean(
    var status: String = "A",
    var isShowAnimation: Boolean = true, // 是否显示翻书动画
    var answer: String? = null
)
