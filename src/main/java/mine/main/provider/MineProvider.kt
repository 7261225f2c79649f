/*
 * Runs account actions for the mine module behind a routed provider: binding a QQ or WeChat
 * account, and logging in by uuid. bindThirdAccount creates a BindResultSubscriber, passes it into
 * an auth listener, and asks the share SDK for platform info. When authorization completes, the
 * listener sends the returned data to the bind API, and the subscriber stores the bound flag and
 * posts an event. loginUUid subscribes the login request, which saves the login info and then
 * fetches full user info; login type 5 is saved without depending on the outcome.
 */
package mine.main.provider

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.integration.EventBusManager
import com.jess.arms.mvp.IView
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.api.UserInfoResult
import com.pelletia.library.arouter.provider.IMineProvider
import com.pelletia.library.base.CommHandleLoginSubscriber
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.GetUserInfoExt
import com.pelletia.library.custom.OnUserInfoListener
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import mine.main.net.MineApiDao

@Route(path = "/Mine/provider")
class MineProvider : IMineProvider {
    private val shareApiLazy = lazy { UMShareAPI.get(AppLifecyclesImpl.appContext) }

    override fun init(context: Context?) {
    }

    /**
     * Only type 12 or 14 starts authorization; any other value returns without a loader, toast or
     * callback.
     */
    override fun bindThirdAccount(activity: Activity, type: Int, mRootView: IView?) {
        // Built before the listener because the listener holds it and subscribes it to the bind
        // request once authorization completes.
        val subscriber = BindResultSubscriber(type)
        val listener = ThirdAccountAuthListener(activity, type, mRootView, subscriber)
        // 12: QQ, 14: WeChat
        when (type) {
            12 -> {
                shareApi.getPlatformInfo(activity, SHARE_MEDIA.QQ, listener)
            }
            14 -> {
                shareApi.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, listener)
            }
        }
    }

    override fun loginUUid(mRootView: IView?) {
        val subscriber = LoginUserInfoSubscriber(mRootView)
        val observable = MineApiDao.loginUUid()
        // With a null view the request is subscribed without being tied to a view lifecycle.
        if (mRootView != null) {
            observable.bindLifecycleToDestory(mRootView)
        }
        observable.subscribe(subscriber)
        //保存登录方式
        UserInfoExt.saveLoginType(5)
    }

    private val shareApi by shareApiLazy

    private class LoginUserInfoSubscriber(private val mRootView: IView?) : CommHandleLoginSubscriber<UserInfoResult>() {
        override fun onResult(result: UserInfoResult?) {
            // A null result skips both the saves and the follow-up user info request.
            if (result == null) return
            val user = result.user_info
            // Without user_info no login event is posted, but full user info is still requested.
            if (user != null) {
                UserInfoExt.saveLoginUserInfo(user) //保存登录信息
                //发送登录成功消息
                EventBusManager.getInstance().post(0, "EVENT_LOGIN_SUCCESS")
            }
            //获取用户信息并保存
            GetUserInfoExt.getUserInfo(mRootView, object : OnUserInfoListener {
                override fun onUserInfoSuccess(userInfoResult: UserInfoResult) {
                    UserInfoExt.saveUserInfo(userInfoResult)
                }

                override fun onUserInfoFail() {
                }
            }, 1)
        }
    }

    private class ThirdAccountAuthListener(
        private val activity: Activity,
        private val type: Int,
        private val mRootView: IView?,
        private val bindResultSubscriber: BindResultSubscriber
    ) : UMAuthListener {

        /**
         * Only QQ and WeChat results are sent to the bind API, with the raw auth map passed as is,
         * even when null.
         */
        override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: Map<String, String>?) {
            when (platform) {
                SHARE_MEDIA.QQ,
                SHARE_MEDIA.WEIXIN -> {
                    val bindObservable = MineApiDao.bindThirdAccount(type, data)
                    if (mRootView != null) {
                        bindObservable.bindLifecycleToDestory(mRootView)
                    }
                    bindObservable.subscribe(bindResultSubscriber)
                }
                else -> {}
            }
        }

        /**
         * Cancel and error both hide the loader shown in onStart, because no bind request will end
         * it.
         */
        override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
            showToastShort("已取消绑定")
            hideLoading()
        }

        override fun onStart(platform: SHARE_MEDIA?) {
            showLoading(activity, "账号绑定中...", false)
        }

        override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
            showToastShort("绑定失败，请稍候重试")
            hideLoading()
            // Logs only when the throwable carries a message.
            t?.message?.let { loggerE(it) }
        }
    }

    class BindResultSubscriber(private val type: Int) : CommHandleSubscriber<EmptyBean>() {
        override fun onResult(bean: EmptyBean?) {
            showToastShort("绑定成功")
            hideLoading()
            // Stores the flag for 12 or 14 only; the event below is posted with the type either
            // way, so listeners can tell the platforms apart.
            when (type) {
                12 -> UserInfoExt.saveBindQQ(true)
                14 -> UserInfoExt.saveBindWx(true)
            }
            EventBusManager.getInstance().post(type, "EVENT_BIND_WX_QQ_SUC")
        }

        /**
         * A failed bind saves no flag and posts no event; after the default error handling it only
         * closes the loader.
         */
        override fun onRspError(errorCode: Int, msg: String, flag: Boolean) {
            super.onRspError(errorCode, msg, flag)
            hideLoading()
        }
    }
}
