/*
 * Wraps a non-null list of GoldLogBean entries as one data object.
 */
package mine.main.net

data class GoldLogListBean(
    val list : List<GoldLogBean>
) {
}
