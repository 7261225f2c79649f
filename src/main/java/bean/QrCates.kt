package bean

import velmera.bean.TabBean
import java.io.Serializable

/**
 * A category of the QR template panel (id; -1 is the user's own picture page) and how its templates are paid for
 * (pay_mode 1 free, 2 members, 3 coins; can_use 1 once bought).
 */
data class QrCates(
    var id: Int = 0,
    var name: String? = null,
    var pay_mode: Int = 1,
    var can_use: Int = 0,
    var goods_id: Int = 0,
    var integral: Int = 0
) : TabBean(), Serializable {
    override fun getTabType(): Int = id
    override fun getTabTitle(): String = name ?: ""
}
