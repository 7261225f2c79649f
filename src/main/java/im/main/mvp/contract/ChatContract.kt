package im.main.mvp.contract

import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import im.main.bean.UserEmotionResult
import im.main.net.ChatGroupInfo
import io.reactivex.Observable

/** The chat page's requests: a group chat's details and the user's own emoticon sets. */
interface ChatContract : IModel {
    fun getChatGroupInfo(groupId: Long): Observable<BaseResponse<ChatGroupInfo>>
    fun getUserEmotion(): Observable<BaseResponse<UserEmotionResult>>
}
