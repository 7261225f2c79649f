package im.main.mvp.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import im.main.net.SystemPushMessageResult
import io.reactivex.Observable

/** The requests of one message screen; its model makes them. */
interface ActNotifyContract : IModel {
    fun getSystemPushMessages(next_time: String): Observable<BaseResponse<SystemPushMessageResult>>
}
