package im.main.setup

import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.event.LoginStateChangeEvent
import com.jess.arms.integration.EventBusManager
import im.main.bean.ImLoginEvent

/**
 * Made once the IM client is set up: it listens to the IM client for the rest of the app's life and, when the
 * IM account is signed out (elsewhere, password changed, deleted or disabled), tells the message pages as a
 * failed IM login ("EVENT_IM_LOGIN_SUC").
 */
class ImInitializer {
    init {
        JMessageClient.registerEventReceiver(this)
    }

    fun onEvent(event: LoginStateChangeEvent) {
        EventBusManager.getInstance().post(ImLoginEvent(false), "EVENT_IM_LOGIN_SUC")
    }
}
