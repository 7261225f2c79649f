package bean

import velmera.bean.TabBean

/** A tab of the avatar editor's template page: a template category (id) and its name. */
data class AvatarTemplateTabBean(var id: Int = 0, var name: String? = null) : TabBean() {
    override fun getTabType(): Int = id
    override fun getTabTitle(): String = name ?: ""
}
