package im.main.contract.view

import com.pelletia.library.api.mvp.contract.PostMainContract
import im.main.net.FlowFansBean

/** What the presenter of one message screen tells its screen. */
interface FansView : PostMainContract.View {
    fun showFansList(flowFansBean: FlowFansBean)
}
