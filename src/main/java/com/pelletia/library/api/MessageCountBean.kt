/*
 * Carries unread and message counters for several message kinds, plus an optional list of
 * OfficialMsgBean entries.
 */
package com.pelletia.library.api

class MessageCountBean(
        // 合约消息
        val co_count: Int,
        // 私信的未读消息
        val message_count: Int,
        // 与我聊天的人数
        val messageLoves: Int,
        val unread_at_count: Int,
        val unread_like_count: Int,
        val unread_fans_count: Int,
        // 官方消息
        val official_msg_count: Int,
        val last_msg: MutableList<OfficialMsgBean>? = null
)
