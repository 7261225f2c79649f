package im.main.contract.view

import com.jess.arms.mvp.IView
import im.main.net.SwichBean

/** What the presenter of one message screen tells its screen. */
interface AttentionReplayContractView : IView {
    fun swichSucceed(swichBean: SwichBean?)
}
