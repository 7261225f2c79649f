package im.main.mvp.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseOnlyListBean
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.EmptyBean
import im.main.net.BlackListInfo
import io.reactivex.Observable

/** The requests of one message screen; its model makes them. */
interface BlankListContract : IModel {
    fun removeFromBlackList(uid: Int): Observable<BaseOnlyListBean<EmptyBean>>
    fun getBlackList(): Observable<BaseOnlyListBean<BlackListInfo>>
}
