package im.main.contract.view

import com.jess.arms.mvp.IListView
import im.main.net.AtMeListBean

/** What the presenter of one message screen tells its screen. */
interface LikeMeView : IListView<AtMeListBean> {
    /** The like messages were cleared on the server. */
    fun onLikeMessagesRead()
}
