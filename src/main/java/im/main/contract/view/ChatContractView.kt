package im.main.contract.view

import com.jess.arms.mvp.IView
import im.main.bean.GroupChatBean
import im.main.bean.UserEmotionResult

/** What the chat page's presenter tells the page. */
interface ChatContractView : IView {
    fun showGroupChat(groupChatBean: GroupChatBean)
    fun showUserEmotions(result: UserEmotionResult)
}
