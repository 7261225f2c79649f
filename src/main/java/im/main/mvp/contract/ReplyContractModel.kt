package im.main.mvp.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import im.main.net.AtMeListBean
import io.reactivex.Observable

/** The requests of one message screen; its model makes them. */
interface ReplyContractModel : IModel {
    fun getCommentReplies(page: Int): Observable<BaseResponse<BaseListBean<AtMeListBean>>>
    fun clearMessages(msg_type: String): Observable<BaseResponse<String>>
}
