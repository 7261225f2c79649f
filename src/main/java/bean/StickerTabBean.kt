package bean

import velmera.bean.TabBean

/** A tab of the avatar sticker mall: a sticker category (id; -1 is the user's bought stickers) and its name. */
data class StickerTabBean(var id: Int = 0, var name: String? = null) : TabBean() {
    override fun getTabType(): Int = id
    override fun getTabTitle(): String = name ?: ""
}
