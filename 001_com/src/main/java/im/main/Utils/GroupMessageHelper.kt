package im.main.Utils

import android.content.Context
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.enums.ConversationType
import cn.jpush.im.android.api.model.UserInfo
import com.pelletia.library.custom.TypeConversionUtil
import com.pelletia.library.custom.showToastShort

/**
 * Chat helpers of the message module over the IM client.
 */
object GroupMessageHelper {

    /**
     * Deletes every single and group chat of the current user from the chat list, then says whether there was
     * anything to clear.
     */
    fun clearMessages(context: Context) {
        val conversations = JMessageClient.getConversationList()
        if (conversations.isNullOrEmpty()) {
            "没有会话不需要清理".showToastShort()
            return
        }
        for (conversation in conversations) {
            when (conversation.type) {
                ConversationType.single ->
                    (conversation.targetInfo as? UserInfo)?.let { JMessageClient.deleteSingleConversation(it.userName) }
                ConversationType.group ->
                    JMessageClient.deleteGroupConversation(TypeConversionUtil.stringToLong(conversation.targetId))
                else -> {}
            }
        }
        "清除成功".showToastShort()
    }
}
