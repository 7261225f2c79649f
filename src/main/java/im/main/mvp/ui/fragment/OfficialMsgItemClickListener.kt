/*
 * Handles taps on the header's official-message list. An entry whose type is 1 opens
 * showOfficalBBActivity's page, and any other type opens activity notifications. Each item must be
 * an OfficialMsgBean, or the cast throws.
 */
package im.main.mvp.ui.fragment

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelletia.library.api.OfficialMsgBean
import com.pelletia.library.arouter.RouterHelper

internal object OfficialMsgItemClickListener : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val officialMsgBean = adapter.data[position]
        if ((officialMsgBean as OfficialMsgBean).type == 1) {
            //恭喜获取官网帮帮
            RouterHelper.showOfficalBBActivity()
        } else { //最新活动通知
            RouterHelper.showActNotification()
        }
    }

}
