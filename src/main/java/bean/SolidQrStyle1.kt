package bean

import xjl.prettyqr.bean.Materials

/**
 * A patterned ("花样") QR style: its preview, its pattern pictures (materials) and the colour behind them (bg_color),
 * and how it is paid for (pay_mode 1 free, 2 members, 3 coins; can_use 1 once bought).
 */
data class SolidQrStyle1(
    var id: Int = 0,
    var name: String = "",
    var preview: String? = null,
    var materials: Materials? = null,
    var bg_color: String? = null,
    var pay_mode: Int = 1,
    var can_use: Int = 0,
    var goods_id: Int = 0,
    var integral: Int = 0
)
