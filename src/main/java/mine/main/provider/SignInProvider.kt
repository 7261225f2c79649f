/*
 * Opens the sign-in dialogs behind a routed provider, choosing the path from the locally stored
 * check-in state. A user who is already checked in gets the daily cards fetched and shown at once
 * in SignInSuccessDialog, with the exp and gold the caller passed. Otherwise the check-in info is
 * fetched and stored, and HomeSignInDialog is opened. When that dialog reports success,
 * showDailyCards runs with the exp and integral amounts from the sign-in response, the dialog is
 * dismissed, and user info is refreshed. Every request is tied to the given view's lifecycle.
 */
package mine.main.provider

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.mvp.IView
import com.pelletia.library.api.HomeSignInInfo
import com.pelletia.library.api.SignInShareBean
import com.pelletia.library.arouter.provider.ISignInProvider
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.GetUserInfoExt
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.putEntity
import mine.main.mvp.ui.dialog.HomeSignInDialog
import mine.main.mvp.ui.dialog.SignInSuccessDialog
import mine.main.net.MineApiDao
import mine.main.net.SignInSuccess

@Route(path = "/Mine/SignIn")
class SignInProvider : ISignInProvider {

    override fun init(context: Context?) {
    }

    /**
     * addExp and addGold are used only on the already-checked-in path; the other path takes its
     * amounts from the sign-in response.
     */
    override fun signIn(fragmentManager: FragmentManager, mRootView: IView, addExp: Int, addGold: Long) {
        //判断是否已签到：已签到，则获取签到卡数据，未签到，签到并获取数据
        if (UserInfoExt.hasCheckIn()) {
            val observable = MineApiDao.getDailyCards().bindLifecycleToDestory(mRootView)
            val subscriber = CheckedInSignInSubscriber(fragmentManager, addExp, addGold)
            observable.subscribe(subscriber)
        } else {
            val observable = MineApiDao.getCheckInInfo().bindLifecycleToDestory(mRootView)
            val subscriber = CheckInInfoSubscriber(fragmentManager, mRootView)
            observable.subscribe(subscriber)
        }
    }

    /**
     * Shared entry point for showing the cards; CheckInInfoSubscriber calls it through its outer
     * instance after a new sign-in.
     */
    fun showDailyCards(fragmentManager: FragmentManager, mRootView: IView, addExp: Int, addGold: Long) {
        val observable = MineApiDao.getDailyCards().bindLifecycleToDestory(mRootView)
        val subscriber = DailyCardsSubscriber(fragmentManager, addExp, addGold)
        observable.subscribe(subscriber)
    }

    private class CheckedInSignInSubscriber(private val fragmentManager: FragmentManager
                                            , private val addExp: Int, private val addGold: Long) : CommHandleSubscriber<SignInShareBean>() {
        override fun onResult(bean: SignInShareBean?) {
            // A null bean shows no dialog and gives no feedback.
            if (null == bean) return
            SignInSuccessDialog.show(
                fragmentManager,
                bean,
                addExp,
                addGold,
                "我的页面"
            )
        }
    }

    /**
     * Same behaviour as CheckedInSignInSubscriber; it serves the path that follows a fresh
     * sign-in.
     */
    private class DailyCardsSubscriber(private val fragmentManager: FragmentManager
                                       , private val addExp: Int, private val addGold: Long) : CommHandleSubscriber<SignInShareBean>() {
        override fun onResult(bean: SignInShareBean?) {
            if (null == bean) return
            SignInSuccessDialog.show(
                fragmentManager,
                bean,
                addExp,
                addGold,
                "我的页面"
            )
        }
    }

    /**
     * Declared inner so the dialog callback can reach showDailyCards on the enclosing provider.
     */
    private inner class CheckInInfoSubscriber(private val fragmentManager: FragmentManager, private val mRootView: IView) : CommHandleSubscriber<HomeSignInInfo>() {
        override fun onResult(info: HomeSignInInfo?) {
            info?.run {
                putEntity("KEY_SIGN_IN_DATA", this)
                // A non-null dialog returns at once; a null one falls through to the failure log.
                if (HomeSignInDialog.newInstance(fragmentManager, object : HomeSignInDialog.OnSignInSuccessListener {
                        override fun onSignInSuccess(success: SignInSuccess?, dialog: HomeSignInDialog) {
                            // A null success does nothing, so the sign-in dialog stays open.
                            success?.run {
                                //显示签到成功弹窗
                                showDailyCards(fragmentManager, mRootView, add_exp, add_integral)
                                // Dismissed after the daily-cards request is already subscribed,
                                // so the success dialog follows the sign-in dialog.
                                dialog?.dismissAllowingStateLoss()
                                //获取用户信息
                                GetUserInfoExt.getUserInfo(null, null)
                            }
                        }
                    }, "我的页面") != null) return
            }
            // Reached when the info is null or the dialog could not be created.
            loggerE("获取签到信息失败")
        }

        /**
         * Runs the default error handling first, then also logs the server message.
         */
        override fun onRspError(errorCode: Int, msg: String, flag: Boolean) {
            super.onRspError(errorCode, msg, flag)
            loggerE(msg)
        }
    }
}
