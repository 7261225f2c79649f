/*
 * Binds a phone number by SMS code: the user types an 11-character phone number and a code, asks
 * the presenter to send a code, then asks it to bind the pair. Two text watchers keep the login
 * button and its bottom image in step with the inputs after every edit. The get-code button is
 * disabled while a send is pending. It is turned back on either by onSecondaryFailed or by the end
 * of the countdown that onRetry starts. onSubmitSuccess closes the page, and onDestroy stops the
 * RxTimerUtil timer so no tick writes to this page's views after it is gone.
 */
package mine.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.KeyboardUtils
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.RxTimerUtil
import com.pelletia.library.custom.showToastShort
import mine.main.R
import mine.main.contract.SecondaryView
import mine.main.databinding.ActivityBindPhoneByCodeBinding
import mine.main.di.BindPhoneByCodeComponent
import mine.main.di.module.BindPhoneByCodeModule
import mine.main.mvp.presenter.BindPhoneByCodePresenter

/**
 * des    : 手机验证码绑定
 */
class BindPhoneByCodeActivity : BaseMvpActivity<BindPhoneByCodePresenter, ActivityBindPhoneByCodeBinding>(),
    SecondaryView {

    /** 倒计时总时长（秒） */
    private val countdownSeconds = 60

    override fun initTitle() {
        headerBuild.setLeftResId(R.mipmap.ic_core_back_with_black)
            .setShowUnderLine(false)
            .setBgColorId(R.color.color_white)
            .setTitle(resources.getString(R.string.mine_bind_phone))
            .build()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_bind_phone_by_code
    }

    /**
     * Only wires listeners here, so nothing is sent until a button is tapped. The login button
     * keeps the layout's initial state until the first edit in either field.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        // 监听手机号输入变化，实时更新登录按钮状态
        mBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                updateLoginButtonState()
            }
        })

        // 监听验证码输入变化，实时更新登录按钮状态
        mBinding.etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                updateLoginButtonState()
            }
        })

        // 获取验证码点击事件
        mBinding.tvGetVerifyCode.setOnClickListener {
            if (!isPhoneValid()) {
                showToastShort("请输入正确的手机号!")
                return@setOnClickListener
            }
            mBinding.etVerifyCode.requestFocus()
            // 显示获取中并禁用按钮，同时请求验证码
            mBinding.tvGetVerifyCode.text = "获取中..."
            mBinding.tvGetVerifyCode.setTextColor(resources.getColor(R.color.color_ff9c9da2))
            // Disabling blocks repeat sends while one is pending; onSecondaryFailed or the
            // countdown's end turns it back on.
            mBinding.tvGetVerifyCode.isEnabled = false
            mPresenter?.sendVerifyCode(getPhoneText())
        }

        // 登录按钮点击事件
        mBinding.tvLogin.setOnClickListener {
            if (!isVerifyCodeFilled()) {
                return@setOnClickListener
            }
            mPresenter?.bindPhone(getPhoneText(), getVerifyCodeText())
        }
    }

    /**
     * 更新登录按钮的启用状态：手机号合法且验证码已填写后启用
     */
    private fun updateLoginButtonState() {
        // Both fields are read fresh on each call, so an edit in either one re-checks the pair;
        // e.g. an 11-character phone with an empty code still leaves the button disabled.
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

    /**
     * 手机号是否合法
     * @return Boolean true:合法
     */
    private fun isPhoneValid(): Boolean {
        // Only the trimmed length is checked, so any 11 characters count; the text is not checked
        // for digits.
        return mBinding.etPhone.text.toString().trim().isNotEmpty()
                && mBinding.etPhone.text.toString().trim().length == 11
    }

    /**
     * 验证码是否已填写
     * @return Boolean true:已填写
     */
    private fun isVerifyCodeFilled(): Boolean {
        return mBinding.etVerifyCode.text.toString().trim().isNotEmpty()
    }

    private fun getPhoneText(): String = mBinding.etPhone.text.toString().trim()

    private fun getVerifyCodeText(): String = mBinding.etVerifyCode.text.toString().trim()

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component from the app component and a module that holds this view, then
        // injects it, which is how mPresenter is set; the ?. calls elsewhere skip work while it is
        // null.
        BindPhoneByCodeComponent
            .builder()
            .appComponent(appComponent)
            .bindPhoneByCodeModule(BindPhoneByCodeModule(this))
            .build().inject(this)
    }

    override fun onRetry() {
        // 验证码发送成功，启动倒计时
        showToastShort("验证码获取成功！")
        // Ticks once a second. With countdownSeconds at 60, a tick value of 5 shows "55 S" and 59
        // shows "1 S". Any value of 60 or more restores "再次获取", re-enables the button and cancels
        // the timer.
        RxTimerUtil.interval(1000, object : RxTimerUtil.IRxNext {
            override fun doNext(seconds: Long) {
                if (seconds < countdownSeconds) {
                    mBinding.tvGetVerifyCode.text = "${countdownSeconds - seconds} S"
                } else {
                    mBinding.tvGetVerifyCode.text = "再次获取"
                    mBinding.tvGetVerifyCode.isEnabled = true
                    mBinding.tvGetVerifyCode.setTextColor(resources.getColor(R.color.color_ffff8a9b))
                    RxTimerUtil.cancel()
                }
            }
        })
    }

    override fun onSubmitSuccess() {
        // 绑定成功
        showToastShort("绑定成功,奖励金币已到账")
        // Hides the soft keyboard tied to this window before onBackPressed closes the page.
        KeyboardUtils.hideSoftInput(window)
        onBackPressed()
    }

    /**
     * code and msg are not used; only the get-code button is reset, to the same text, color and
     * enabled state as at the countdown's end.
     */
    override fun onSecondaryFailed(code: Int, msg: String) {
        // 获取验证码失败：重置按钮状态
        mBinding.tvGetVerifyCode.text = "再次获取"
        mBinding.tvGetVerifyCode.isEnabled = true
        mBinding.tvGetVerifyCode.setTextColor(resources.getColor(R.color.color_ffff8a9b))
    }

    override fun onDestroy() {
        // 页面销毁时停止倒计时
        RxTimerUtil.cancel()
        super.onDestroy()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BindPhoneByCodeActivity::class.java))
        }
    }
}
