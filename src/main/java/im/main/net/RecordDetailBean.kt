package im.main.net

/**红包领取信息详情
 *
 * @param packet 本次红包的信息
 * @param my 我中奖的信息，可能为空
 * @param list 其他人的领取信息
 *
 *
 */
data class RecordDetailBean(val packet:PacketInfo,val my:PacketRecordingUserBean?,val list:MutableList<PacketRecordingUserBean>){

    /**
     * Returns a new list with my first, then everyone in list; e.g. my plus three others gives
     * four.
     */
    fun  getViewListData():MutableList<PacketRecordingUserBean>{
        val list = mutableListOf<PacketRecordingUserBean>()
        // A null my is skipped, so nothing from my is added.
        my?.run { list.add(this) }
        list.addAll(this.list)
        return list
    }
}
