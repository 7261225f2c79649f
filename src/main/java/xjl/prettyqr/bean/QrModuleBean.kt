package xjl.prettyqr.bean

/**
 * One template module of the QR maker's main list: its name and description, its styles (child),
 * and how it is unlocked: pay_mode 1 free, 2 members, otherwise coins (integral, goods goods_id);
 * can_use 1 once unlocked.
 */
data class QrModuleBean(
    var id: Int = 0,
    var name: String = "",
    var desc: String? = null,
    var pay_mode: Int = 0,
    var can_use: Int = 0,
    var goods_id: Int = 0,
    var integral: Int = 0,
    var child: MutableList<QrCodeStyle> = mutableListOf()
)
