package app.prettyqr.selector

import xjl.prettyqr.bean.Materials

/**
 * What a style page tells its panel; one of the first four is set: a patterned style's pictures (with bgColor, the
 * colour behind them), a gradient picture, a solid colour, or a picture the code is laid over. All null: cancel.
 */
data class QrStyleParams(
    val materials: Materials?,
    val gradient: String?,
    val color: String?,
    val transBgPath: String?,
    val bgColor: String?
)
