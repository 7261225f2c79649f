package bean

import xjl.prettyqr.utils.FunInterceptor

/**
 * One avatar template: its preview picture, the frame drawn over the avatar (bg) and the stickers it places
 * (sticker urls); paid for like other materials (pay_mode 1 free, 2 members, 3 coins, unknown: locked; can_use 1 once bought with coins; members-only ones always go through the membership check).
 */
data class AvatarTemplateChildBean(
    var id: Int = 0,
    var name: String? = null,
    var preview: String? = null,
    var bg: String? = null,
    var sticker: MutableList<String>? = null,
    var pay_mode: Int? = null,
    var can_use: Int? = null,
    var goods_id: Int = 0,
    var integral: Int = 0
) : FunInterceptor {
    override fun canUse(): Boolean = pay_mode == 1 || (pay_mode == 3 && can_use == 1)
    override fun payMode(): Int = pay_mode ?: 0
    override fun moduleName(): String = name ?: ""
    override fun moduleCount(): Int = 1
    override fun goodsId(): Int = goods_id
    override fun coinNeed(): Int = integral
    override val isBuySingle: Boolean get() = true
    override val payType: Int get() = 1
}
