package bean

/**
 * A colour QR style: its preview and what it fills the modules with (materials: a colour for the solid kind, a
 * picture for the gradient kind), and how it is paid for (pay_mode 1 free, 2 members, 3 coins; can_use 1 once bought).
 */
data class SolidQrStyle2(
    var id: Int = 0,
    var name: String = "",
    var preview: String? = null,
    var materials: String? = null,
    var pay_mode: Int = 1,
    var can_use: Int = 0,
    var goods_id: Int = 0,
    var integral: Int = 0
)
