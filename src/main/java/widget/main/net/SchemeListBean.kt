/*
 * Holds a nullable, mutable list of SaveFastCodeBean entries, null by default.
 */
package widget.main.net

data class SchemeListBean(
    var schemeList: MutableList<SaveFastCodeBean>? = null
)
