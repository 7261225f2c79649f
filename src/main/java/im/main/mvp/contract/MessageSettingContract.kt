package im.main.mvp.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import im.main.net.SwichBean
import io.reactivex.Observable

/** The requests of one message screen; its model makes them. */
interface MessageSettingContract : IModel {
    fun switchSetting(type: String, switch_type: String, reply_content: String): Observable<BaseResponse<SwichBean>>
}
