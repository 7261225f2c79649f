package im.main.Utils

import android.content.Context
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.enums.ConversationType
import cn.jpush.im.android.api.model.UserInfo
import android.app.Activity
import cn.jpush.im.android.api.model.Conversation
import cn.jpush.im.android.api.model.Message
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.TypeConversionUtil
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.showToastShort
import im.main.adapter.ChatItemAdapter
import im.main.bean.SendRedPacketBean
import im.main.mvp.ui.activity.PacketRecordingActivity
import im.main.net.ImApiDao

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

    /** A user's IM account name: the user id itself. */
    fun toUserName(userId: String): String = userId

    /** The same mapping where the chat target is meant. */
    fun toTargetId(userId: String): String = toUserName(userId)

    /** The user id of an IM account name. */
    fun userIdOf(userName: String): String = userName

    /**
     * Takes the red packet packetId of msg: on success (or when it was taken before) the message keeps
     * "已领取" and its row shows it; when others took them all, it keeps "来晚一步，被领光光啦～". In those three
     * cases the packet's record page opens.
     */
    fun openRedPacket(adapter: ChatItemAdapter, conversation: Conversation?, msg: Message, activity: Activity, packetId: Int) {
        ImApiDao.receiveRedPacket(packetId)
            .subscribe(object : CommHandleSubscriber<SendRedPacketBean>() {
                override fun onResult(result: SendRedPacketBean?) {
                    markRedPacket(adapter, conversation, msg, "已领取")
                    PacketRecordingActivity.start(activity, packetId)
                }

                override fun onRspError(code: Int, msg2: String, isNetErr: Boolean) {
                    when (code) {
                        130002 -> {
                            markRedPacket(adapter, conversation, msg, "已领取")
                            PacketRecordingActivity.start(activity, packetId)
                        }
                        130004 -> {
                            markRedPacket(adapter, conversation, msg, "来晚一步，被领光光啦～")
                            PacketRecordingActivity.start(activity, packetId)
                        }
                        else -> msg2.showToastShort()
                    }
                }
            })
    }

    private fun markRedPacket(adapter: ChatItemAdapter, conversation: Conversation?, message: Message, tips: String) {
        conversation?.updateMessageExtra(message, "KEY_RECEIVE_RED_PACKET_TIPS", tips)
        adapter.notifyDataSetChanged()
    }

    /** Sending to userName needs a bound phone, and the signed-in user has none. */
    fun checkSendLimit(userName: String): Boolean =
        UserInfoExt.isLogin() && android.text.TextUtils.isEmpty(UserInfoExt.phone)

    private var lastClickTime = 0L

    /** A tap at least 500 ms after the last one allowed (one window for all callers). */
    @JvmStatic
    fun isClickAllowed(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= 500) {
            lastClickTime = now
            return true
        }
        return false
    }

    /**
     * Marks a message to a group with what its rows show of the sender: VIP ("userType" "1", the VIP bubble) and
     * the sender's admin type in the group's circle ("adminType").
     */
    fun sendGroupMessage(conversation: Conversation?, message: Message, adminType: Int) {
        if (conversation == null) return
        if (UserInfoExt.isVip) conversation.updateMessageExtra(message, "userType", "1")
        conversation.updateMessageExtra(message, "adminType", adminType.toString())
    }
}
