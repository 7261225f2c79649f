/*
 * Runs phone-number and SMS-code login. Two text watchers re-check the inputs on every edit and
 * enable the login button only for an 11-character phone number and a non-empty code. The code
 * button checks the phone number, locks itself and asks the presenter to send a code. The
 * presenter then calls back into showError, which starts a 60-tick countdown on RxTimerUtil, or
 * into onActionFailed, which unlocks the button. A returned account closes the screen, and the
 * timer is cancelled when the countdown ends or the activity is destroyed.
 */
package mine.main.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.api.UserInfoResult
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.RxTimerUtil
import com.pelletia.library.custom.showToastShort
import mine.main.R
import mine.main.contract.AccountView
import mine.main.databinding.ActivityLoginByPhoneBinding
import mine.main.di.DaggerLoginByPhoneComponent
import mine.main.di.module.LoginByPhoneModule
import mine.main.mvp.presenter.LoginByPhonePresenter

class LoginByPhoneActivity : BaseMvpActivity<LoginByPhonePresenter, ActivityLoginByPhoneBinding>(), AccountView {
    /**
     * layout布局文件id
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login_by_phone
    }

    override fun showAccountInfo(userInfoResult: UserInfoResult) {
        finish()
    }

    /**
     * Named companion used as LoginByPhoneActivity.start; it launches the screen with a plain
     * intent and passes no data.
     */
    companion object LoginByPhoneLauncher {
        fun start(context: Context) {
            Intent(context, LoginByPhoneActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLoginByPhoneComponent
            .newBuilder()
            .appComponent(appComponent)
            .loginByPhoneModule(LoginByPhoneModule(this))
            .build()
            .inject(this)
    }

    /**
     * Header with a black back icon, white background, no underline and the login title.
     */
    override fun initTitle() {
        headerBuild
            .setLeftResId(R.mipmap.ic_core_back_with_black)
            .setShowUnderLine(false)
            .setBgColorId(R.color.color_white)
            .setTitle(resources.getString(R.string.string_login))
            .build()
    }

    private fun isVerifyCodeFilled(): Boolean {
        return mBinding.etVerifyCode.text.toString().trim().isNotEmpty()
    }

    /**
     * Input is trimmed first and passes only when exactly 11 characters remain, so " 12345678901 "
     * is valid while 10 or 12 characters are not; only the length is checked, not whether the
     * characters are digits.
     */
    private fun isPhoneValid(): Boolean {
        return if (mBinding.etPhone.text.toString().trim().isEmpty()) {
            false
        } else {
            mBinding.etPhone.text.toString().trim().length == 11
        }
    }

    private fun getPhone(): String {
        return mBinding.etPhone.text.toString().trim()
    }

    private fun getVerifyCode(): String {
        return mBinding.etVerifyCode.text.toString().trim()
    }

    /**
     * Called from both watchers so the button, its background and the bottom image always match
     * the current inputs; a disabled button ignores clicks.
     */
    private fun updateLoginButton() {
        if (isPhoneValid() && isVerifyCodeFilled()) {
            mBinding.tvLogin.isEnabled = true
            mBinding.tvLogin.setBackgroundResource(R.drawable.shape_solid_ff8a9b_r19)
            mBinding.ivLoginBottom.setImageResource(R.mipmap.ic_mine_login_anim)
        } else {
            mBinding.tvLogin.isEnabled = false
            mBinding.tvLogin.setBackgroundResource(R.drawable.shape_mine_phone_login_bg)
            mBinding.ivLoginBottom.setImageResource(R.mipmap.ic_mine_login_phone_bottom_disable)
        }
    }

    override fun onFollowResult(
        code: Int,
        msg: String,
    ) {
        // Only code 20021 produces a toast; other codes and msg are ignored.
        if (code == 20021) {
            showToastShort("用户已被冻结或者申请注销账号")
        }
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        // 检测输入框变化
        mBinding.etPhone.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                // Re-evaluated after each edit, including deletions, so clearing the phone field
                // disables login again.
                override fun afterTextChanged(s: Editable?) {
                    updateLoginButton()
                }
            },
        )

        mBinding.etVerifyCode.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    updateLoginButton()
                }
            },
        )

        // 获取验证码按钮点击事件
        mBinding.tvGetVerifyCode.setOnClickListener {
            if (!isPhoneValid()) {
                showToastShort("请输入正确的手机号!")
                return@setOnClickListener
            }
            // The button is disabled and relabelled before the request, so repeated taps cannot
            // send several codes; it is re-enabled either when the countdown ends or by
            // onActionFailed.
            mBinding.etVerifyCode.requestFocus()
            mBinding.tvGetVerifyCode.text = "获取中..."
            mBinding.tvGetVerifyCode.setTextColor(
                resources.getColor(R.color.color_ff9c9da2)
            )
            mBinding.tvGetVerifyCode.isEnabled = false
            mPresenter?.sendSmsCode(getPhone())

        }

        // 登录按钮点击事件
        mBinding.tvLogin.setOnClickListener {
            // Only the code is re-checked here; the phone number's validity is enforced by the
            // button staying disabled until updateLoginButton accepts both fields.
            if (isVerifyCodeFilled()) {
                mPresenter?.loginByPhone(getPhone(), getVerifyCode())
            }
        }
    }

    /**
     * Called once a code request succeeds: shows a success toast and ticks every 1000 ms. For tick
     * value 5 the label reads "55 S" (countdownSeconds minus the tick); once the tick reaches 60
     * the label reverts, the button unlocks and the timer is cancelled.
     */
    @SuppressLint("SetTextI18n")
    override fun showError() {
        showToastShort("验证码获取成功！")
        RxTimerUtil.interval(1000L, object : RxTimerUtil.IRxNext {
            override fun doNext(number: Long) {
                if (number < 60) {
                    mBinding.tvGetVerifyCode.text = "${countdownSeconds - number} S"
                    mBinding.tvGetVerifyCode.setTextColor(
                        resources.getColor(R.color.color_ffff8a9b)
                    )
                } else {
                    mBinding.tvGetVerifyCode.text = "再次获取"
                    mBinding.tvGetVerifyCode.isEnabled = true
                    mBinding.tvGetVerifyCode.setTextColor(
                        resources.getColor(R.color.color_ffff8a9b)
                    )
                    RxTimerUtil.cancel()
                }
            }
        })
    }

    /**
     * Start of the countdown; it is already set when showError reads it because property
     * initializers run at construction, before any callback.
     */
    private val countdownSeconds = 60
    override fun onDestroy() {
        // Cancels the timer before destruction so later ticks do not touch the views of a finished
        // activity.
        RxTimerUtil.cancel()
        super.onDestroy()
    }

    /**
     * A failed request restores the code button to its retry state without a toast; code and msg
     * are not used.
     */
    override fun onActionFailed(code: Int, msg: String) {
        mBinding.tvGetVerifyCode.text = "再次获取"
        mBinding.tvGetVerifyCode.isEnabled = true
        mBinding.tvGetVerifyCode.setTextColor(
            resources.getColor(R.color.color_ffff8a9b)
        )
    }

    /**
     * This screen shows no loading indicator.
     */
    override fun showLoading() = Unit
}
