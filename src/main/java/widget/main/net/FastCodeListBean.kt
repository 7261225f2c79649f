/*
 * Wraps a non-null, mutable list of FastBean groups.
 */
package widget.main.net

data class FastCodeListBean(
    val list: MutableList<FastBean>
)
