package im.main.contract.view

import com.jess.arms.mvp.IView
import im.main.net.SystemMessageBean

/** What the presenter of one message screen tells its screen. */
interface OfficialBBView : IView {
    fun showSystemMessages(systemMessageBeans: MutableList<SystemMessageBean>?)
}
