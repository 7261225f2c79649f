package xjl.prettyqr.utils

/**
 * What a paid or locked material (template, style, sticker, text colour) tells
 * [FunctionUseClickInterceptor] about itself: whether it is free to use now and how it is paid for.
 */
interface FunInterceptor {
    fun canUse(): Boolean
    fun payMode(): Int
    fun moduleName(): String
    fun moduleCount(): Int
    fun goodsId(): Int
    fun coinNeed(): Int
    val isBuySingle: Boolean
    val payType: Int
}
