/*
 * Holds integer counters plus one optional string, last_msg_str, which alone may be null.
 */
package mine.main.net

class MineMessageCountBean(
    val ct_com: Int,
    val message_count: Int,
    val messageLoves: Int,
    val ct_at: Int,
    val ct_like: Int,
    val ct_fo: Int,
    val ct_sys_msg: Int,
    val ct_usr_msg: Int,
    var last_msg_str: String? = null,
    var noReadChatMsgNum: Int

)
