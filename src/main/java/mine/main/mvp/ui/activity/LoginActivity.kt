/*
 * Shows the first login screen and starts one of four login routes: QQ or WeChat authorization
 * through the Umeng share SDK, phone login in a separate screen, or a tourist login confirmed by a
 * dialog. Each route is blocked until the agreement checkbox is ticked, and each stores a login
 * type before it starts. A lazily built listener receives the social authorization results and
 * hands the platform data to the presenter; for those results to arrive, onActivityResult must
 * forward them to the SDK. The screen closes when a login-success event arrives, and a
 * blocked-account result sends the user to a deletion tips screen.
 */
package mine.main.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import com.pelletia.library.api.UserInfoResult
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import mine.main.R
import mine.main.di.DaggerLoginActivityComponent
import mine.main.di.module.LoginActivityModule
import mine.main.contract.UserInfoView
import mine.main.databinding.ActivityLoginBinding
import mine.main.mvp.presenter.LoginActivityPresenter
import mine.main.mvp.ui.dialog.TouristLoginDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/Mine/LoginActivity")
class LoginActivity : BaseMvpActivity<LoginActivityPresenter, ActivityLoginBinding>(), UserInfoView {
    /**
     * Created on first use rather than at construction, so UMShareAPI.get receives an activity
     * that already exists; both social buttons reuse this instance.
     */
    private val shareApiDelegate = lazy { UMShareAPI.get(this) }
    /**
     * One listener is built lazily and shared by the QQ and WeChat requests; its callbacks decide
     * how the returned user data reaches the presenter.
     */
    private val authListenerDelegate =
        lazy {
            object : UMAuthListener {
                override fun onStart(platform: SHARE_MEDIA?) {
                }

                override fun onComplete(
                    platform: SHARE_MEDIA?,
                    action: Int,
                    data: Map<String, String>?,
                ) {
                    // QQ data goes to login and WeChat data to loginByOther; any other platform,
                    // including null, is ignored.
                    when (platform) {
                        SHARE_MEDIA.QQ -> {
                            mPresenter?.login(data)
                        }

                        SHARE_MEDIA.WEIXIN -> {
                            mPresenter?.loginByOther(data)
                        }

                        else -> {
                        }
                    }
                }

                override fun onError(
                    platform: SHARE_MEDIA?,
                    action: Int,
                    t: Throwable?,
                ) {
                    // Failure and cancellation both close the loading dialog opened by the button
                    // click; only failure logs, and only when the throwable has a non-null
                    // message.
                    showToastShort("登录失败，请稍候重试")
                    hideLoading()
                    t?.message?.let {
                        loggerE(it)
                    }
                }

                override fun onCancel(
                    platform: SHARE_MEDIA?,
                    action: Int,
                ) {
                    showToastShort("已取消登录")
                    hideLoading()
                }
            }
        }

    // 初始化Lottie动画
    private fun setupLottieAnimation() {
        // Any exception while loading or playing the assets is swallowed, so the screen still
        // opens without the animation.
        try {
            // 设置图片资源目录
            mBinding.lottieAnimView.imageAssetsFolder = "login/images"
            // 设置循环模式：RESTART表示每次重新开始，REVERSE表示反向播放
            mBinding.lottieAnimView.repeatMode = LottieDrawable.RESTART
            // 设置循环次数：LottieDrawable.INFINITE表示无限循环
            mBinding.lottieAnimView.repeatCount = LottieDrawable.INFINITE
            // 设置动画文件
            mBinding.lottieAnimView.setAnimation("login/data.json")
            mBinding.lottieAnimView.playAnimation()
        } catch (e: Exception) {
        }
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        // Builds the agreement line from three spans: a grey lead-in and two pink clickable
        // titles, each at size 10, wired to the agreement and privacy listeners below.
        SpanUtils
            .with(mBinding.tvLoginAgreement)
            .append("我已阅读并同意小精灵美化的")
            .setForegroundColor(resources.getColor(R.color.color_9c9da2))
            .setFontSize(10, true)
            .append("《用户协议》")
            .setFontSize(10, true)
            .setClickSpan(resources.getColor(R.color.color_FF8A9B), false, AgreementClickListener)
            .append("《隐私政策》")
            .setFontSize(10, true)
            .setClickSpan(resources.getColor(R.color.color_FF8A9B), false, PrivacyClickListener)
            .create()
        // The share config is applied before any button can call getPlatformInfo, so every QQ or
        // WeChat request asks for authorization when fetching user info.
        val shareConfig =
            UMShareConfig().apply {
                isNeedAuthOnGetUserInfo(true)
            }
        UMShareAPI.get(this).setShareConfig(shareConfig)
        mBinding.viewLoginQQ.setOnClickListener {
            // Every entry point returns silently unless the agreement box is ticked; the tip icon
            // toggled below is the only visible cue.
            if (!mBinding.cbAgreePink.isChecked) return@setOnClickListener
            showLoading(getActivity(), "登录中...", true)
            // Login type 1 is stored for QQ, 3 for WeChat, 2 for phone and 5 for tourist, each
            // before its route starts, so the value is kept even if the route is later cancelled
            // or fails.
            UserInfoExt.saveLoginType(1)
            getShareApi().getPlatformInfo(this, SHARE_MEDIA.QQ, getAuthListener())
        }
        mBinding.viewLoginWechat.setOnClickListener {
            if (!mBinding.cbAgreePink.isChecked) return@setOnClickListener
            showLoading(getActivity(), "登录中...", true)
            UserInfoExt.saveLoginType(3)
            getShareApi().getPlatformInfo(this, SHARE_MEDIA.WEIXIN, getAuthListener())
        }
        mBinding.cbAgreePink.setOnCheckedChangeListener { _, isCheck ->
            mBinding.ivLoginCbTips.visibility = if (isCheck) View.GONE else View.VISIBLE
        }
        mBinding.tvLoginPhone.setOnClickListener {
            if (!mBinding.cbAgreePink.isChecked) return@setOnClickListener
            UserInfoExt.saveLoginType(2)
            LoginByPhoneActivity.start(this)
        }
        mBinding.tvJustView.setOnClickListener {
            if (!mBinding.cbAgreePink.isChecked) return@setOnClickListener
            UserInfoExt.saveLoginType(5)
            // Confirming the tourist dialog asks the presenter for user info; cancelling does
            // nothing further, though type 5 has already been saved.
            TouristLoginDialog.show17(supportFragmentManager, object : TouristLoginDialog.TouristClickListener {
                override fun onTouristLogin() {
                    mPresenter?.fetchUserInfo()
                }

                override fun onCancel() {
                }
            })
        }
        setupLottieAnimation()
    }

    override fun initTitle() {
    }

    /**
     * layout布局文件id
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login
    }

    override fun showLoading() {
    }

    /**
     * Only dismisses the loading dialog; in this class the screen is closed only by loginSuccess.
     */
    override fun showUserInfo(userInfoResult: UserInfoResult) {
        hideLoading()
    }

    /**
     * Builds the Dagger component from the app component and a module holding this view, then
     * injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLoginActivityComponent
            .builder()
            .setAppComponent(appComponent)
            .setLoginActivityModule(LoginActivityModule(this))
            .build()
            .inject(this)
    }

    private fun getAuthListener(): UMAuthListener = authListenerDelegate.value

    private fun getShareApi(): UMShareAPI = shareApiDelegate.value

    override fun onUserInfoResult(
        code: Int,
        msg: String,
        userInfoResult: UserInfoResult,
    ) {
        // Handles an account that is frozen or pending cancellation: drops the loading dialog,
        // shows a toast and opens DeleteTipsActivity with the result's stime, etime and uid.
        hideLoading()
        showToastShort("用户已被冻结或者申请注销账号")
        DeleteTipsActivity.start(this, userInfoResult.stime, userInfoResult.etime, userInfoResult.uid)
    }

    /**
     * Runs on the main thread for EventBus messages; only the EVENT_LOGIN_SUCCESS tag closes the
     * screen, and any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(eventMessage: EventMessage<Int>) {
        if (eventMessage.tag == "EVENT_LOGIN_SUCCESS") {
            finish()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the activity result to the share SDK, which uses it to deliver the QQ or WeChat
        // authorization outcome to the auth listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Stops the infinite Lottie loop before the views are torn down.
        if (mBinding.lottieAnimView.isAnimating()) {
            mBinding.lottieAnimView.cancelAnimation()
        }
        super.onDestroy()
    }

    /**
     * Stateless singletons, so the spans hold no reference to the activity; each opens its page in
     * the router's web view screen.
     */
    private object AgreementClickListener : View.OnClickListener {
        override fun onClick(widget: View?) {
            RouterHelper.showWebViewActivity("https://hd.app.example/secrets/agreement.html")
        }
    }

    private object PrivacyClickListener : View.OnClickListener {
        override fun onClick(widget: View?) {
            val url = "https://hd.app.example/secrets/secrets.html"
            RouterHelper.showWebViewActivity(url)
        }
    }
}
