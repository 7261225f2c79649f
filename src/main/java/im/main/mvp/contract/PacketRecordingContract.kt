package im.main.mvp.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import im.main.net.RecordDetailBean
import io.reactivex.Observable

/** The red packet record's model side: who took a packet and how much. */
interface PacketRecordingContract : IModel {
    fun getPacketDetail(packetId: Int): Observable<BaseResponse<RecordDetailBean>>
}
