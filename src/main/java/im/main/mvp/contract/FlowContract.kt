package im.main.mvp.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import im.main.net.FlowFansBean
import io.reactivex.Observable

/** The requests of one message screen; its model makes them. */
interface FlowContract : IModel {
    fun getFlowList(user_id: String, my_user_id: String, page: Int): Observable<BaseResponse<FlowFansBean>>
}
