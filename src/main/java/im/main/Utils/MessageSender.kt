package im.main.Utils

import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.model.Conversation
import cn.jpush.im.android.api.model.Message
import cn.jpush.im.android.api.options.MessageSendingOptions

/**
 * Sends the chat module's messages through the IM client, with the sending options the caller chose.
 */
object MessageSender {

    fun send(conversation: Conversation?, message: Message, options: MessageSendingOptions?) {
        JMessageClient.sendMessage(message, options)
    }

    /** The same as send (both names are used). */
    fun sendMessage(conversation: Conversation?, message: Message, options: MessageSendingOptions?) {
        send(conversation, message, options)
    }
}
