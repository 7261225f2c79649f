package bean

import velmera.bean.TabBean

/** A tab of the QR code maker's main page: a kind of QR template (id) and its name. */
data class QrTab(var id: Int = 0, var name: String? = null) : TabBean() {
    override fun getTabType(): Int = id
    override fun getTabTitle(): String = name ?: ""
}
