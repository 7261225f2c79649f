/*
 * Holds one packet claim record; RecordDetailBean.getViewListData puts the caller's own record
 * before the others.
 */
package im.main.net

data class PacketRecordingUserBean(
    //收包id
    val id: Int = 0,
    //	中奖红包id
    val packet_id: Int = 0,
    //	收包人
    val user_id: Int = 0,
    //	中奖钻石数
    val integral: Int = 0,
    //	领取时间
    val create_time: String = "",
    val nickname: String = "",
    val avatar: String = ""
)
