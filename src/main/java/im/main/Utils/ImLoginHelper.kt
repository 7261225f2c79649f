package im.main.Utils

import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.api.BasicCallback
import com.jess.arms.integration.EventBusManager
import com.pelletia.library.custom.UserInfoExt
import im.main.bean.ImLoginEvent

/**
 * Logs the signed-in user into the IM service (its IM account is the user id). The outcome is posted as an
 * ImLoginEvent under "EVENT_IM_LOGIN_SUC", with the service's code when it failed.
 */
object ImLoginHelper {

    fun login() {
        if (!UserInfoExt.isLogin() || !UserInfoExt.hasLoginIm()) {
            return
        }
        JMessageClient.login(UserInfoExt.getUserId().toString(), UserInfoExt.getJgPwd(), object : BasicCallback() {
            override fun gotResult(responseCode: Int, responseMessage: String?) {
                EventBusManager.getInstance().post(ImLoginEvent(responseCode == 0, responseCode), "EVENT_IM_LOGIN_SUC")
            }
        })
    }
}
