/*
 * Holds app startup until the user agrees to the privacy terms, then loads configuration and hands
 * control to the host activity. If consent is already stored, it either asks the presenter for
 * config or, when navigateAfterSplash is false, moves on straight away. Without consent it shows
 * the privacy dialog; a refusal shows it again with NoAgreeListener. Agreement arrives as an
 * event-bus message, which reloads config and opens ChooseSexAgeActivity, and a later completion
 * event moves on. Both config success and config failure end in navigateNext.
 */
package splash.main.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.nt.lib.analytics.NTAnalytics
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.api.ConfigInfo
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.AppCommonDataExt
import com.pelletia.library.custom.ConfigUtils
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.listener.OnPrivacyStateListener
import com.pelletia.library.timeMonitor.TimeMonitorManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import splash.main.R
import splash.main.contract.FragmentSplashView
import splash.main.databinding.FragmentSplashBinding
import splash.main.component.DaggerFragmentSplashComponent
import splash.main.di.FragmentSplashPresenter2
import splash.main.mvp.presenter.FragmentSplashPresenter
import splash.main.mvp.ui.activity.ChooseSexAgeActivity
import splash.main.mvp.ui.activity.MainActivity
import splash.main.mvp.ui.dialog.PrivacyDialog

/**
 * @description SplashFragment的fragment类
 */
@Route(path = "/Splash/splashFragment")
class SplashFragment : BaseMvpFragment<FragmentSplashPresenter, FragmentSplashBinding>(),
    FragmentSplashView {

    /**
     * Filled by ARouter from the route's extras and defaults to true. When false, the fragment
     * only finishes its activity instead of handing off to MainActivity.
     */
    @JvmField
    @Autowired
    var navigateAfterSplash: Boolean = true

    private val timeout = 10 * 1000L //最大时间限制10s


    /**
     * With navigation on, MainActivity completes its post-consent setup and this fragment removes
     * itself. Otherwise the whole host activity is finished.
     */
    private fun navigateNext() {
        if (navigateAfterSplash) {
            notifyMainActivity()
            removeAndInitPush()
        } else {
            activity?.finish()
        }
    }

    private fun notifyMainActivity() {
        val activity = activity
        // Only a MainActivity host is told to initialise; any other host skips this step.
        if (activity is MainActivity) {
            activity.initAfterPrivacy()
        }
    }

    fun removeAndInitPush() {
        val activity = activity
        activity?.run {
            // Removes this fragment from the host activity's fragment manager, then posts the
            // tagged event that asks listeners to initialise push and messaging.
            supportFragmentManager
                .beginTransaction()
                .remove(this@SplashFragment)
                .commit()
            EventBusManager.getInstance().post(0, "EVENT_INIT_JPUSH_JMESSAGE")

        }
    }

    /**
     * 显示配置信息
     */
    override fun showConfigInfo(configInfo: ConfigInfo) {
        // Navigation happens first. After that, on a promote channel, a user who is not logged in
        // is also sent to UUID login.
        navigateNext()
        if (ConfigUtils.isPromoteChannel) {
            if (!UserInfoExt.isLogin()) {
                RouterHelper.showLoginUUID()
            }
        }
    }

    override fun setData(`object`: Any?) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        TimeMonitorManager.getInstance().resetTimeMonitor(2)

        // Consent recorded earlier skips the dialog and enables analytics consent before any
        // loading.
        if (AppCommonDataExt.isAgreePrivacy) {
            NTAnalytics.setPrivacyAgree(true)
            if (navigateAfterSplash) {
                mPresenter?.loadConfig()
            } else {
                navigateNext()
            }
        } else {
            // This listener handles only refusal. Agreement is picked up by onAgreePrivacy through
            // the EVENT_AGREE_PRIVACY event.
            PrivacyDialog.show(childFragmentManager, "开屏页面", object : OnPrivacyStateListener {
                override fun onPrivacyStateListener(agree: Boolean) {
                    if (!agree) {
                        PrivacyDialog.show(childFragmentManager, "没有同意协议页面",
                            NoAgreeListener())
                    }
                }
            })
        }
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    /**
     * Both subscribers take EventMessage<Int> and run on the main thread, so each matching message
     * reaches both. Each one filters by tag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAgreePrivacy(event: EventMessage<Int>) {
        if (event.tag == "EVENT_AGREE_PRIVACY") {
            // Passes true to loadConfig, then opens the sex and age setup screen on the host
            // activity.
            mPresenter?.loadConfig(true)
            activity?.run {
                ChooseSexAgeActivity.skipSetup(this)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChooseInterest(event: EventMessage<Int>) {
        if (event.tag == "EVENT_COMPLETE_NEW_USER_CHOOSE") {
            // Posted once new-user setup is complete, and moves on from the splash.
            navigateNext()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerFragmentSplashComponent
            .builder()
            .appComponent(appComponent)
            .module(FragmentSplashPresenter2(this))
            .build()
            .inject(this)
    }

    /**
     * A config failure still moves on, so startup does not stop at the splash.
     */
    override fun showConfigError() {
        navigateNext()

    }

    override fun initView() {

    }
}
