package com.obsalor.helper

import com.jess.arms.integration.EventBusManager
import com.pelletia.library.custom.MessageCountExt

/**
 * A pushed notice, comment, follow, interaction or @ message: the unread counts are fetched from
 * the server again (MessageCountExt stores them), and the badges are told to refresh.
 */
class MessageCountManager private constructor() {

    companion object {
        private val instance = MessageCountManager()

        @JvmStatic
        fun getInstance(): MessageCountManager? = instance
    }

    fun onNoticeMessage() = refresh()

    fun onCommentMessage() = refresh()

    fun onFollowMessage() = refresh()

    fun onInteractionMessage() = refresh()

    fun onAtMessage() = refresh()

    private fun refresh() {
        MessageCountExt.getTotalMessageCount(null)
        EventBusManager.getInstance().post(0, "EVENT_MESSAGE_COUNT_CHANGE")
    }
}
