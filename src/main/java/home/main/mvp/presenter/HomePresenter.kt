/*
 * Runs the daily check-in flow. loadSignInInfo fetches check-in info, stores it under
 * KEY_SIGN_IN_DATA with putEntity and opens HomeSignInDialog. When that dialog reports success,
 * the nested callback requests the share card, which SignInSuccessDialog shows with the exp and
 * integral just gained. Both requests are bound to mRootView with bindLifecycleToDestory, and the
 * fragmentManager given to loadSignInInfo is carried through both subscribers to open each dialog.
 */
package home.main.mvp.presenter

import android.app.Application
import androidx.fragment.app.FragmentManager
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.HomeSignInInfo
import com.pelletia.library.api.SignInShareBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.GetUserInfoExt
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.putEntity
import home.main.c.contract.HomeContractModel
import home.main.c.contract.HomeContractView
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import mine.main.mvp.ui.dialog.HomeSignInDialog
import mine.main.mvp.ui.dialog.SignInSuccessDialog
import mine.main.net.SignInSuccess

class HomePresenter @Inject constructor(model: HomeContractModel, rootView: HomeContractView
) : BasePresenter<HomeContractModel, HomeContractView>(model, rootView) {
    @Inject lateinit var errorHandler: RxErrorHandler
    @Inject lateinit var application: Application
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var appManager: AppManager

    //签到信息
    fun loadSignInInfo(fragmentManager: FragmentManager) {
        mModel.getSignInInfo().bindLifecycleToDestory(mRootView)
            .subscribe(SignInInfoSubscriber(fragmentManager))
    }

    /**
     * Declared inner so its nested callback can reach both this subscriber's fragmentManager and
     * the presenter's showSignInShareDialog.
     */
    inner class SignInInfoSubscriber(val fragmentManager: FragmentManager)
        : CommHandleSubscriber<HomeSignInInfo>() {

        override fun onResult(info: HomeSignInInfo?) {
            info?.run {
                putEntity("KEY_SIGN_IN_DATA", this)
                HomeSignInDialog.newInstance(fragmentManager, SignInSuccessCallback(),"我的页面")
            } ?: loggerE("获取签到信息失败")
        }

        override fun onRspError(code: Int, msg: String, showToast: Boolean) {
            super.onRspError(code, msg, showToast)
            loggerE(msg)
        }

        inner class SignInSuccessCallback : HomeSignInDialog.OnSignInSuccessListener {
            override fun onSignInSuccess(success: SignInSuccess?, dialog: HomeSignInDialog) {
                success?.run {
                    // The share request starts first, then the check-in dialog is dismissed and
                    // GetUserInfoExt.getUserInfo is called; add_integral is passed as addGold. A
                    // null success does nothing and leaves the dialog open.
                    showSignInShareDialog(fragmentManager, success.add_exp, success.add_integral)
                    dialog?.dismissAllowingStateLoss()
                    GetUserInfoExt.getUserInfo(null, null)
                }
            }
        }

    }

    //签到分享
    fun showSignInShareDialog(
        fragmentManager: FragmentManager,
        addExp: Int = 0,
        addGold: Long = 0
    ) {
        // addExp and addGold default to 0, so a call with only fragmentManager shows zero gains.
        mModel.getSignInShare().bindLifecycleToDestory(mRootView)
            .subscribe(SignInShareSubscriber(fragmentManager, addExp, addGold))
    }

    /**
     * Not inner, because it needs no presenter state, only the values given to its constructor.
     */
    class SignInShareSubscriber constructor(
        val fragmentManager: FragmentManager, val addExp: Int, val addGold: Long) :
        CommHandleSubscriber<SignInShareBean>() {
        override fun onResult(bean: SignInShareBean?) {
            // A null share bean shows nothing.
            bean?.let {
                SignInSuccessDialog.show(fragmentManager, it,  addExp, addGold, "我的页面")
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
