package bean

import xjl.prettyqr.utils.FunInterceptor

/**
 * One recommended background of the avatar editor: its picture (img) and how it is paid for (pay_mode 1 free,
 * 2 members, 3 coins, unknown: locked; can_use 1 once bought with coins).
 */
data class AvatarBgBean(
    var id: Int = 0,
    var name: String? = null,
    var img: String? = null,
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
