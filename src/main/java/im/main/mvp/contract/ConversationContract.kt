package im.main.mvp.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.MessageCountBean
import io.reactivex.Observable

/** The requests of the chat list: the unread counts and the official entries above the chats. */
interface ConversationContract : IModel {
    fun getMessageCount(): Observable<BaseResponse<MessageCountBean>>
}
