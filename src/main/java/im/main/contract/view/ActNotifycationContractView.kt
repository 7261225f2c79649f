package im.main.contract.view

import com.jess.arms.mvp.IView
import im.main.net.SystemPushMessageResult

/** What the presenter of one message screen tells its screen. */
interface ActNotifycationContractView : IView {
    fun showSystemPushMessages(result: SystemPushMessageResult?)
}
