package cn.valmevik.im.mvp.model

import cn.valmevik.im.mvp.contract.PacketRecordingContract
import com.pelletia.library.api.BaseResponse
import dao.DynamicApi
import find.bean.AttentionBean
import im.main.net.ImApiDao
import im.main.net.RecordDetailBean
import io.reactivex.Observable
import mvp.ljb.kt.model.BaseModel

class PacketRecordingModel : BaseModel(), PacketRecordingContract.IModel {

    override fun packetDetail(packetId: Int): Observable<BaseResponse<RecordDetailBean>> = ImApiDao.packetDetail(packetId)

    /** A follow from the record page names no post (0), as the current app's follow does. */
    override fun attention(userId: Int): Observable<BaseResponse<AttentionBean>> = DynamicApi.attention(userId, 0)
}
