package bean

/**
 * A row of the cash-out page's list: type 1 is an amount to pick (money yuan, title, an optional corner label
 * subscript_text, select while picked); type 2 is the task that unlocks the amount above it (desc_title, desc_info,
 * finish_status 0 waiting - icon_name then holds the seconds left -, 1 or 2 done, 3 to do, 4 none; parentPosition is
 * the column 0..2 of that amount, for the arrow).
 */
data class Daily(
    var id: Int = 0,
    var type: Int = 1,
    var money: Double = 0.0,
    var title: String? = null,
    var subscript_text: String? = null,
    var select: Boolean = false,
    var desc_title: String? = null,
    var desc_info: String? = null,
    var finish_status: Int = 0,
    var icon_name: String? = null,
    var parentPosition: Int = 0
)
