package im.main.mvp.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseOnlyListBean
import com.pelletia.library.api.BaseResponse
import im.main.net.SystemMessageBean
import io.reactivex.Observable

/** The requests of one message screen; its model makes them. */
interface OfficialBBContract : IModel {
    fun getOfficialMessages(uId: String, page: String): Observable<BaseOnlyListBean<SystemMessageBean>>
}
