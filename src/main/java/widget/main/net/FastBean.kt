/*
 * A named group of FastChildBean entries, and either field may be null.
 */
package widget.main.net

data class FastBean(
    val name: String? = null,
    val child: MutableList<FastChildBean>? = null
)
