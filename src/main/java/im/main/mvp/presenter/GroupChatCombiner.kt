/*
 * Merges the user-emotion response and the group-info response into one `GroupChatBean`, reporting
 * success only when both succeed.
 */
package im.main.mvp.presenter

import com.pelletia.library.api.BaseResponse

import im.main.bean.GroupChatBean
import im.main.bean.UserEmotionResult
import im.main.net.ChatGroupInfo

import io.reactivex.functions.BiFunction

/**
 * 合并用户表情和群聊信息
 */
internal object GroupChatCombiner : BiFunction<BaseResponse<UserEmotionResult>, BaseResponse<ChatGroupInfo>, GroupChatBean> {
    override fun apply(response: BaseResponse<UserEmotionResult>, groupInfoResponse: BaseResponse<ChatGroupInfo>): GroupChatBean {
        // Both codes must be 200. For example, codes 200 and 500 give 2 with the two messages
        // joined with no separator.
        return if (response.code == 200 && groupInfoResponse.code == 200) {
            GroupChatBean(1, response.data, groupInfoResponse.data)
        } else {
            GroupChatBean(2, response.msg + groupInfoResponse.msg)
        }
    }

}
