package bean

import velmera.bean.TabBean
import xjl.prettyqr.utils.FunInterceptor

/**
 * One sticker group of the avatar editor's sticker page: its tab picture (preview), the sticker pictures it holds
 * (sticker, urls) and how it is paid for (pay_mode 1 free, 2 members, 3 coins; can_use 1 once bought with coins; members-only ones always go through the membership check). The group
 * with id -1 is the editor's own "custom" group.
 */
data class AvatarStickerBean(
    var id: Int = 0,
    var type: Int = 0,
    var name: String? = null,
    var preview: String? = null,
    var sticker: MutableList<String> = mutableListOf(),
    var pay_mode: Int? = 1,
    var can_use: Int? = null,
    var goods_id: Int = 0,
    var integral: Int = 0
) : TabBean(), FunInterceptor {
    override fun getTabType(): Int = id
    override fun getTabTitle(): String = name ?: ""

    override fun canUse(): Boolean = pay_mode == 1 || (pay_mode == 3 && can_use == 1)
    override fun payMode(): Int = pay_mode ?: 1
    override fun moduleName(): String = name ?: ""
    override fun moduleCount(): Int = sticker.size
    override fun goodsId(): Int = goods_id
    override fun coinNeed(): Int = integral
    override val isBuySingle: Boolean get() = false
    override val payType: Int get() = 1
}
