/*
 * Groups optional counts and two NotifyBean entries, all null by default.
 */
package mine.main.net

data class MineNotifyBean(
    val top_msg:NotifyBean?=null,
    val msg_count:MineMessageCountBean?=null,
    val last_msg:NotifyBean?=null
)
