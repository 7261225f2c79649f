package im.main.contract.view

import com.jess.arms.mvp.IView
import im.main.net.SwichBean

/** What the presenter of one message screen tells its screen. */
interface MessageSettingView : IView {
    /** The switches after a change; swichId is the switch changed, 0 for all. */
    fun updateSwitches(swichBean: SwichBean?, swichId: Int)
}
