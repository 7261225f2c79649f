package im.main.contract.view

import com.jess.arms.mvp.IView
import com.pelletia.library.api.MessageCountBean

/** What the chat list's presenter tells it. */
interface ConversationContractView : IView {
    fun showMessageCount(messageCountBean: MessageCountBean?)
}
