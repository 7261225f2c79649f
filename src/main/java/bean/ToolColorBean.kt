package bean

import xjl.prettyqr.utils.FunInterceptor

/**
 * One text colour of the avatar text sticker: the swatch picture (img), its kind (type 1 a plain colour with
 * color/shadow; 2 and 3 a style whose drawdata is JSON: a shadow style, or layers) and whether members only
 * may use it (isvip 1).
 */
data class ToolColorBean(
    var id: Int = 0,
    var img: String? = null,
    var type: Int = 1,
    var color: String? = null,
    var shadow: String? = null,
    var drawdata: String? = null,
    var isvip: Int = 0
) : FunInterceptor {
    override fun canUse(): Boolean = isvip != 1
    override fun payMode(): Int = if (isvip == 1) 2 else 1
    override fun moduleName(): String = ""
    override fun moduleCount(): Int = 0
    override fun goodsId(): Int = id
    override fun coinNeed(): Int = 0
    override val isBuySingle: Boolean get() = false
    override val payType: Int get() = 1
}
