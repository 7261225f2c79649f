/*
 * Finishes a one-key phone login or phone binding through OneKeyLoginManager, with loginType
 * choosing between the two paths. initDataContinue parses prePhoneResult into a OneKeyBean, which
 * supplies the masked number, the protocol name and the protocol link. Tapping the login button
 * requires the agreement checkbox; the auth callback then goes to handleLoginResult, which passes
 * the token to the presenter. Every failure path opens a code-based bind or login screen instead.
 * Presenter callbacks hide loading, then either go back or route frozen accounts to
 * DeleteTipsActivity.
 */
package mine.main.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.api.UserInfoResult
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import lordador.utils.ClickUtils
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.loggerE
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.viewanimator.AnimationListener
import com.pelletia.library.viewanimator.ViewAnimator
import mine.main.R
import mine.main.contract.view.OneKeyLoginView
import mine.main.databinding.ActivityOneKeyLoginBinding
import mine.main.di.component.DaggerOneKeyLoginComponent
import mine.main.di.module.OneKeyLoginModule
import mine.main.mvp.presenter.OneKeyLoginPresenter
import mine.main.net.OneKeyBean
import org.json.JSONObject

@Route(path = "/Mine/oneKeyLogin")
class OneKeyLoginActivity : BaseMvpActivity<OneKeyLoginPresenter, ActivityOneKeyLoginBinding>(), OneKeyLoginView{

    /**
     * Read by initTitle, initDataContinue, handleLoginResult and each fallback branch to pick the
     * bind screen or the login screen.
     */
    @Autowired
    @JvmField
    var loginType = 0//1 一键绑定手机号码  其他 一键登陆

    /**
     * JSON text that initDataContinue parses into oneKeyBean.
     */
    @Autowired
    @JvmField
    var prePhoneResult = ""//手机信息

    /**
     * Stays null if parsing fails. Then the number and privacy views keep their layout text, and
     * tapping the privacy text does nothing.
     */
    private var oneKeyBean: OneKeyBean? = null


    /**
     * Holds the running tip animation so a later showLoginTips can cancel it before starting
     * another.
     */
    private var animator: ViewAnimator? = null

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_one_key_login
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        // A parse failure is only logged; the screen still opens, just without phone details.
        try {
            oneKeyBean = GsonUtils.fromJson(prePhoneResult, OneKeyBean::class.java)
        } catch (e: Exception) {
            loggerE(e.message ?: e.localizedMessage)
        }
        oneKeyBean?.apply {
            mBinding.tvHiddenPhone.text = number
            mBinding.tvPrivacyText.text = oneKeyBean?.protocolName
        }

        // loginType 1 gets the bind label. Every other value gets the login label, matching
        // initTitle.
        mBinding.tvOneKeyLogin.text = if (loginType != 1) "本机登录" else "一键绑定"

        mBinding.tvPrivacyText.setOnClickListener(this)
        mBinding.tvOneKeyLogin.setOnClickListener(this)
    }



    override fun initTitle() {
        headerBuild.apply {
            if (loginType != 1) {
                setTitle("本机号码一键登录")
            } else {
                setTitle("本机号码一键绑定")
            }
            setLeftResId(R.mipmap.ic_core_back_with_black).build()
        }
    }


    /**
     * Only code 1000 takes the token route. optString returns an empty string when "token" is
     * missing, so the presenter is still called; only result text that is not JSON reaches the
     * catch fallback. Example: code 1000 with {"token":"abc"} and loginType 1 calls
     * bindPhoneByToken("abc", UserInfoExt.userId).
     */
    private fun handleLoginResult(code: Int, result: String) {
        if (code == 1000) {//成功
            try {
                val obj = JSONObject(result)
                val tonken = obj.optString("token")
                if (loginType == 1){
                    mPresenter?.bindPhoneByToken(tonken, UserInfoExt.userId)
                }
                else {
                    mPresenter?.loginByToken(tonken)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (loginType == 1) {
                    BindPhoneByCodeActivity.start(this)
                }else{
                    UserInfoExt.saveLoginType(2)
                    LoginByPhoneActivity.start(this)
                }
            }
        } else if (code == 1006) {
            showToastShort("请开启移动数据网络")
        } else if (code == 1011) {
            showToastShort("已取消登录")
        } else if (NetworkUtils.isWifiConnected()) {
            showToastShort("请开启移动数据网络")
        } else {
            if (loginType == 1){
                BindPhoneByCodeActivity.start(this)
            }else{
                UserInfoExt.saveLoginType(2)
                LoginByPhoneActivity.start(this)
            }
        }

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // The !! throws if the view is null.
        when(v!!.id){
            R.id.tv_one_key_login -> {
                // With the box unchecked, loginAuth is never called; the user only sees the
                // animated tip.
                if (!mBinding.rbAgreement.isChecked) {
                    showLoginTips()
                } else {
                    try {
                        //登录
                        OneKeyLoginManager.getInstance().loginAuth(object : OneKeyLoginListener {
                            override fun getOneKeyLoginStatus(code: Int, result: String?) {
                                if (null != result) {
                                    handleLoginResult(code, result)
                                } else {
                                    // A null result counts as failure whatever the code, so it
                                    // skips handleLoginResult and falls back directly.
                                    if (loginType == 1){
                                        BindPhoneByCodeActivity.start(this@OneKeyLoginActivity)
                                    }else{
                                        UserInfoExt.saveLoginType(2)
                                        LoginByPhoneActivity.start(this@OneKeyLoginActivity)
                                    }
                                }
                            }
                        })
                    } catch (e: Exception) {
                        // This catches exceptions thrown synchronously by loginAuth and sends the
                        // user to the same fallback screens as a failed callback.
                        loggerE(e.message ?: e.localizedMessage)
                        if (loginType == 1) {
                            BindPhoneByCodeActivity.start(this)
                        }else{
                            UserInfoExt.saveLoginType(2)
                            LoginByPhoneActivity.start(this)
                        }
                    }
                }
            }

            R.id.tv_privacy_text -> {//协议
                oneKeyBean?.apply {
                    // Does nothing when either the bean or its protocolUrl is null.
                    protocolUrl?.apply { RouterHelper.showWebViewActivity(this) }
                }
            }
        }
    }


    // 未勾选协议时，缩放弹出提示图，1.5 秒后隐藏
    private fun showLoginTips() {
        // When isFastClick(500L) reports a repeat tap, the tip is not re-triggered.
        if (ClickUtils.isFastClick(500L)) { // 防抖
            return
        }
        // While the tip is still showing (a 500 ms scale plus the 1500 ms delay), further taps
        // change nothing.
        if (mBinding.ivLoginTips.visibility != View.VISIBLE) {
            if (animator != null) {
                animator?.cancel()
                animator = null
            }
            if (mBinding.ivLoginTips.visibility != View.VISIBLE) {
                mBinding.ivLoginTips.visibility = View.VISIBLE
            }
            // Scaling grows from a point 7 dp in from the left on the top edge, rather than from
            // the view centre.
            mBinding.ivLoginTips.pivotX = dp2px(7).toFloat()
            mBinding.ivLoginTips.pivotY = 0f
            animator = ViewAnimator.animate(mBinding.ivLoginTips)
                    .scale(0.0f, 0.5f, 1.0f)
                    .duration(500) //持续时间
                    .onStop(object : AnimationListener.Stop {
                        override fun onStop() {
                            // This hide runs 1500 ms after the scale ends, so the tip is visible
                            // for about 2 s in total.
                            mBinding.ivLoginTips.postDelayed({
                                mBinding.ivLoginTips.visibility = View.GONE
                            }, 1500)
                        }
                    })
                    .interpolator(LinearInterpolator())
                    .start()
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Passing this into OneKeyLoginModule makes the activity the view that receives the
        // presenter callbacks below.
        DaggerOneKeyLoginComponent.builder().appComponent(appComponent).oneKeyLoginModule(OneKeyLoginModule(this)).build().inject(this)
    }

    override fun onSuccessFinish() {
        hideLoading()
        // Both this success path and onUserInfoLoaded hide loading and leave the screen.
        onBackPressed()
    }

    override fun onAccountFrozen(code: Int, msg: String, userInfoResult: UserInfoResult) {
        hideLoading()
        showToastShort("用户已被冻结或者申请注销账号")

        // The user stays on this screen. DeleteTipsActivity receives stime, etime and uid from the
        // result.
        DeleteTipsActivity.start(this, userInfoResult.stime, userInfoResult.etime, userInfoResult.uid)
    }

    override fun onUserInfoFailed() {
        showToastShort("获取用户信息失败")
    }

    override fun onUserInfoLoaded(userInfoResult: UserInfoResult) {
        hideLoading()
        onBackPressed()
    }
}
