package bean

/**
 * One cash-out: msg describes it, status 1 succeeded, 2 in progress, 3 failed (extra then tells why), timestamp is
 * seconds since the epoch; isShowReason is the row's open/closed reason, kept on the record.
 */
data class CashOutRecord(
    var id: Int = 0,
    var msg: String = "",
    var status: Int = 0,
    var timestamp: Long = 0,
    var extra: String = "",
    var isShowReason: Boolean = false
)
