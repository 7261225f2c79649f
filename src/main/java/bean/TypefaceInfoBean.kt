package bean

import xjl.prettyqr.utils.FunInterceptor

/** A font of the avatar text sticker: its name, whether members only may use it, its sample picture and download progress (0-100). */
data class TypefaceInfoBean(
    var name: String,
    var isNeedVip: Boolean,
    var resId: Int,
    var progress: Int
) : FunInterceptor {
    override fun canUse(): Boolean = !isNeedVip
    override fun payMode(): Int = if (isNeedVip) 2 else 1
    override fun moduleName(): String = name
    override fun moduleCount(): Int = 0
    override fun goodsId(): Int = 0
    override fun coinNeed(): Int = 0
    override val isBuySingle: Boolean get() = false
    override val payType: Int get() = 1
}
