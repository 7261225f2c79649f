package im.main.contract.view

import com.jess.arms.mvp.IView
import im.main.net.BlackListInfo

/** What the presenter of one message screen tells its screen. */
interface BlankListContractView : IView {
    fun showBlackList(data: List<BlackListInfo>)
    fun onRemoveBlackSuccess()
}
