package im.main.net

import com.jess.arms.integration.IRepositoryManager
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.RepositoryProvider
import com.pelletia.library.custom.applyIoSchedulers
import im.main.bean.SendRedPacketBean
import im.main.bean.UserEmotionResult
import io.reactivex.Observable

/**
 * The message module's requests that the chat page, its gift dialog and the red packet record make; each fills
 * in its form fields and runs on the io threads.
 */
object ImApiDao {

    private val manager: IRepositoryManager = RepositoryProvider.manager

    private val api: Api by lazy { manager.obtainRetrofitService(Api::class.java) }

    fun getUserEmotion(): Observable<BaseResponse<UserEmotionResult>> =
        api.getUserEmotion(HashMap()).applyIoSchedulers()

    fun getChatGroupInfo(groupId: Long): Observable<BaseResponse<ChatGroupInfo>> {
        val map = HashMap<String, String>()
        map["group_id"] = groupId.toString()
        return api.getChatGroupInfo(map).applyIoSchedulers()
    }

    fun packetDetail(packetId: Int): Observable<BaseResponse<RecordDetailBean>> {
        val map = HashMap<String, String>()
        map["packet_id"] = packetId.toString()
        return api.packetDetail(map).applyIoSchedulers()
    }

    fun getGifts(targetUserId: Int): Observable<BaseResponse<BaseListBean<GiftInfoBean>>> {
        val map = HashMap<String, String>()
        map["ta_uid"] = targetUserId.toString()
        return api.getGifts(map).applyIoSchedulers()
    }

    fun giveGift(taUid: Int, giftId: Int, count: Int): Observable<BaseResponse<LeftGoldCoinBean>> {
        val map = HashMap<String, String>()
        map["ta_uid"] = taUid.toString()
        map["gift_id"] = giftId.toString()
        map["count"] = count.toString()
        return api.giveGift(map).applyIoSchedulers()
    }

    fun receiveRedPacket(packetId: Int): Observable<BaseResponse<SendRedPacketBean>> {
        val map = HashMap<String, String>()
        map["packet_id"] = packetId.toString()
        return api.receiveRedPacket(map).applyIoSchedulers()
    }
}
