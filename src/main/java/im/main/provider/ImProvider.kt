package im.main.provider

import android.content.Context
import android.text.TextUtils

import androidx.fragment.app.FragmentManager

import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.content.TextContent
import cn.jpush.im.android.api.model.Conversation
import cn.jpush.im.android.api.model.Message
import cn.jpush.im.android.api.options.MessageSendingOptions

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.AppLifecyclesImpl
import find.bean.AttentionBean
import com.pelletia.library.api.ChatPostInfo
import com.pelletia.library.api.ClientSendMsgInfo
import com.pelletia.library.arouter.provider.IImProvider
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.TypeConversionUtil

import im.main.Utils.GroupMessageHelper
import im.main.Utils.ImLoginHelper
import im.main.Utils.MessageSender
import im.main.setup.ImInitializer
import im.main.mvp.ui.activity.ChatActivity
import im.main.mvp.ui.activity.ChooseChatActivity
import im.main.mvp.ui.dialog.GiftDialogFragment

/**
 * ================================================
 * im 需要外部模块调用的方法
 */
@Route(path = "/Message/Provider")
class ImProvider : IImProvider {
    override fun init(context: Context?) {

    }

    override fun getUnReadChatCount(): Int {
        return JMessageClient.getAllUnReadMsgCount()
    }

    override fun initJMessageClient() {
        JMessageClient.setDebugMode(false)
        JMessageClient.init(AppLifecyclesImpl.appContext, true)
        JMessageClient.setNotificationFlag(5)
        ImInitializer()
        "极光im初始化结束".loggerE("zzs")
    }

    override fun loginIm() {
        ImLoginHelper.login()
    }

    override fun logoutIm() {
        JMessageClient.logout()
    }


    override fun openActivity(context: Context, chatUid: String, comeFrom: String) {
        ChatActivity.startChat(context, chatUid, comeFrom)
    }

    override fun openChatGroup(context: Context, groupId: Long, comeFrom: String) {
        ChatActivity.startGroupChat(context, groupId, comeFrom)
    }

    override fun sendAttentionMessage(event: EventMessage<AttentionBean>) {
        try {
            if (event.tag == "EVENT_ATTENTION_SUCCESS") {
                val eventData: AttentionBean? = event.data
                if (eventData != null) {
                    if (!TextUtils.isEmpty(eventData.reply_content)) {
                        val attentionUserID: Int = eventData.attentionUserID
                        if (attentionUserID > 0) {
                            val conversation: Conversation? =
                                Conversation.createSingleConversation(
                                    GroupMessageHelper.toUserName(
                                        TypeConversionUtil.intToString(
                                            attentionUserID
                                        )
                                    )
                                )
                            if (conversation != null) {
                                val map: MutableMap<String, String> = HashMap(2)
                                map.put("type", "customer_type_attention_replay")
                                map.put("attention_replay_msg", eventData!!.reply_content ?: "")
                                val message: Message =
                                    conversation.createSendCustomMessage(map)
                                ("关注回复消息的id：" + message.getId()).loggerE("ImProvider")
                                conversation.setUnReadMessageCnt(1)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun sendExposeMsg(
        context: Context,
        clientSendMsgInfo: ClientSendMsgInfo,
        exposeNum: Int,
        userId: Int,
        comeFrom: String
    ) {
        try {
            var conversation = JMessageClient.getSingleConversation(
                GroupMessageHelper.toUserName(
                    TypeConversionUtil.intToString(userId)
                )
            )
            if (conversation == null) {
                conversation = Conversation.createSingleConversation(
                    GroupMessageHelper.toUserName(
                        TypeConversionUtil.intToString(userId)
                    )
                )
            }

            val options = MessageSendingOptions()
            options.isNeedReadReceipt = true

            val textContent =
                String.format("我给你的帖子+%d曝光值\n快来看看吧~\nヽ(｡◕‿◕｡)ﾉﾟ.:｡+ﾟ", exposeNum)
            val message = conversation!!.createSendMessage(TextContent(textContent))
            val gsonSend = Gson()
            val s = gsonSend.toJson(clientSendMsgInfo)
            conversation.updateMessageExtra(message, "giftInfo", s)

            MessageSender.send(conversation, message, options)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showChooseSharePostPage(context: Context, chatPostInfo: ChatPostInfo) {
        ChooseChatActivity.start(context, chatPostInfo)
    }

    override fun showSendGiftDialog(fragmentManager: FragmentManager, userID: Int, sendMsg: Boolean) {
        GiftDialogFragment.show2(fragmentManager,userID,sendMsg)
    }

    override fun openActivity(context: Context, chatUid: String, chatMsg: String, comeFrom: String) {
        ChatActivity.startChatWithMessage(context, chatUid, chatMsg, comeFrom)
    }

    override fun openChatGroup(context: Context, groupId: Long, chatPostInfo: ChatPostInfo, comeFrom: String) {
        ChatActivity.startGroupChatWithPost(context, groupId, chatPostInfo, comeFrom)
    }

    override fun openActivity(context: Context, chatUid: String, chatPostInfo: ChatPostInfo, comeFrom: String) {
        ChatActivity.startChatWithPost(context, chatUid, chatPostInfo, comeFrom)
    }
}
