package im.main.net

/**
 * sender and care have no defaults and must always be supplied.
 */
data class PacketInfo(
    //中奖红包id
    val id: Int = 0,
    val room_id: Int = 0,
    //中奖钻石数
    val integral: Int = 0,
    //	发包总数
    val num: Int = 0,
    //	收包人数
    val receive_num: Int = 0,
    //	是否过期(1无,2过期)
    val is_expire: Int = 0,
    //	红包祝福语
    val words: String = "",
    //红包发送者
    val sender: PacketRecordingUserBean,
    //收包人是否关注
    val care: Int
)
