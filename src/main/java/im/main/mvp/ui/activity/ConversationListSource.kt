/*
 * Emits the local conversation list, cut to its first ten entries, as one item per subscription
 * for loadLastChats.
 */
package im.main.mvp.ui.activity

import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.model.Conversation

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal object ConversationListSource : ObservableOnSubscribe<MutableList<Conversation>> {

    override fun subscribe(emitter: ObservableEmitter<MutableList<Conversation>>) {
        val conversationList = JMessageClient.getConversationList()
        // Lists of ten or fewer pass through unchanged.
        val validList = if(conversationList.size > 10) {
            conversationList.subList(0, 10)
        }else{
            conversationList
        }
        emitter.onNext(validList)
    }

}
