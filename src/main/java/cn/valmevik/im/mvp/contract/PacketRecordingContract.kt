package cn.valmevik.im.mvp.contract

import com.pelletia.library.api.BaseResponse
import find.bean.AttentionBean
import im.main.net.RecordDetailBean
import io.reactivex.Observable
import mvp.ljb.kt.contract.BasePresenter
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IViewContract

/** The red packet record page (older version): who took a packet, and following its sender. */
interface PacketRecordingContract {

    interface IView : IViewContract {
        fun onDetail(detail: RecordDetailBean)
        fun onNetWorkError()
        fun followSuccess()
    }

    interface IPresenter : BasePresenter {
        fun getDetail(packetId: Int)
        fun followUser(userId: Int)
    }

    interface IModel : IModelContract {
        fun packetDetail(packetId: Int): Observable<BaseResponse<RecordDetailBean>>
        fun attention(userId: Int): Observable<BaseResponse<AttentionBean>>
    }
}
