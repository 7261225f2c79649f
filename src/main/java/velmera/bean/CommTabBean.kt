package velmera.bean

/** A tab with a fixed title and type (the page kind behind it). */
class CommTabBean(private val title: String, private val type: Int) : TabBean() {
    override fun getTabType(): Int = type
    override fun getTabTitle(): String = title
}
