package com.pelletia.library.arouter.provider

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.template.IProvider
import com.jess.arms.utils.eventbus.EventMessage
import find.bean.AttentionBean
import com.pelletia.library.api.ChatPostInfo
import com.pelletia.library.api.ClientSendMsgInfo

/**
 * A call to openActivity with a context and two strings resolves to the (chatUid, comeFrom)
 * overload, because the chatMsg overload has no default for comeFrom. To pass a chat message, all
 * four arguments must be given.
 */
interface IImProvider : IProvider {
    /**
     * 极光登录
     */
    fun loginIm()

    /**
     * 极光登出
     */
    fun logoutIm()

    /**
     * 极光未读消息数量
     */
    fun getUnReadChatCount(): Int

    /**
     * 初始化im
     */
    fun initJMessageClient()

    /**
     * 打开聊天框界面
     * @param chatUid       聊天对象uid
     * @param chatPostInfo  聊天对象信息
     * @param comeFrom      来源
     */
    fun openActivity(context: Context, chatUid: String, chatPostInfo: ChatPostInfo, comeFrom: String = "")

    /**
     * 打开群聊界面
     * @param groupId       群id
     * @param chatPostInfo  聊天对象信息
     * @param comeFrom      来源
     */
    fun openChatGroup(context: Context, groupId:Long, chatPostInfo: ChatPostInfo, comeFrom: String = "")

    /**
     * 打开聊天框界面
     * @param chatUid       聊天对象uid
     * @param comeFrom      来源
     */
    fun openActivity(context: Context, chatUid: String, comeFrom: String = "")

    /**
     * 打开聊天框界面
     * @param chatUid       聊天对象uid
     * @param chatMsg       聊天消息
     * @param comeFrom      来源
     */
    fun openActivity(context: Context, chatUid: String,  chatMsg: String, comeFrom: String)

    /**
     * 打开群聊界面
     * @param groupId       群id
     * @param comeFrom      来源
     */
    fun openChatGroup(context: Context, groupId:Long,comeFrom: String = "")

    /**
     * @param context
     * @param clientSendMsgInfo
     * @param comeFrom
     */
    fun sendExposeMsg(context: Context, clientSendMsgInfo: ClientSendMsgInfo, exposeNum:Int, userId:Int, comeFrom: String = "")

    /**发送关注消息
     * @param event 关注信息
     */
    fun sendAttentionMessage(event: com.jess.arms.utils.eventbus.EventMessage<AttentionBean>)

    //打开选择分享帖子的页面
    fun showChooseSharePostPage(context: Context, chatPostInfo: ChatPostInfo)

    /**
     * The target user is an Int here, while the chat methods take a String uid, so callers holding
     * a uid string must convert it.
     */
    fun showSendGiftDialog(fragmentManager: FragmentManager, userID: Int,sendMsg:Boolean)

}
