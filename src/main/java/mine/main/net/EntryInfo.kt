/*
 * Holds an entry type and two optional labels; the getters return an empty string for a null
 * label, so callers never get null.
 */
package mine.main.net

class EntryInfo(
    var entryType : Int,
    private var xLabel : String?,
    private var yLabel : String?
) {
    fun getxLabel(): String = if (xLabel == null) "" else xLabel!!

    fun getyLabel(): String = if (yLabel == null) "" else yLabel!!

    fun setxLabel(xLabel : String?) {
        this.xLabel = xLabel
    }

    fun setyLabel(yLabel : String?) {
        this.yLabel = yLabel
    }
}
