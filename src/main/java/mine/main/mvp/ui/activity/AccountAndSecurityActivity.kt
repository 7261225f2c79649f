/*
 * Shows the account and security screen: the bound phone number in masked form, a row that opens
 * phone binding when no number is shown, and a row that opens account deletion. The phone row is
 * filled by updatePhoneDisplay, first in initDataContinue and again whenever the bind-success
 * event arrives. onViewClick reads the text that updatePhoneDisplay left in tvPhone, so that
 * refresh must run before a click can route correctly. setupActivityComponent builds the component
 * with this activity as the view and injects it.
 */
package mine.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.eventbus.EventMessage
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.UserInfoExt
import com.pelletia.library.custom.setGone
import mine.main.R
import mine.main.contract.MineBaseView
import mine.main.databinding.ActivityAccountAndSecurityBinding
import mine.main.di.AccountAndSecurityComponent
import mine.main.di.module.AccountAndSecurityModule
import mine.main.mvp.presenter.AccountAndSecurityPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccountAndSecurityActivity   : BaseMvpActivity<AccountAndSecurityPresenter, ActivityAccountAndSecurityBinding>(), MineBaseView{
    override fun initTitle() {
        headerBuild.setTitle("账号与安全")
            .setLeftResId(R.mipmap.ic_core_back_with_black)
            .build()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_account_and_security
    }

    override fun onFirstClick() {
        finish()
    }

    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            // The check reads the text in tvPhone rather than UserInfoExt, so an empty string
            // there means "not bound"; once a number is shown, tapping this row does nothing.
            R.id.layout_bind_phone -> {
                //手机号
                if(TextUtils.isEmpty(mBinding.tvPhone.getText().toString())){
                    //绑定手机号
                    RouterHelper.showBindingPhonePage()
                }

            }
            R.id.layout_delete_account -> {
                //删除账户
                DeleteAccountActivity.start(this)
            }
            else -> {

            }
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty; in that case tvPhone gets "" and setGone
     * receives true for tvPhoneBindState, otherwise the masked number from getHiddenPhone is shown
     * instead of the raw one.
     */
    private fun updatePhoneDisplay() {
        val phoneNumber = UserInfoExt.getPhone()
        mBinding.tvPhoneBindState.setGone(TextUtils.isEmpty(phoneNumber))
        mBinding.tvPhone.setText(if (TextUtils.isEmpty(phoneNumber)) "" else UserInfoExt.getHiddenPhone())
    }

    /**
     * Runs on the main thread because it writes to a view. Only the bind-success tag is handled
     * and the Int payload is ignored. The phone text and tvPhoneBindState are both refreshed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun bindingPhoneSuccess(eventMessage: EventMessage<Int>) {
        if (eventMessage.tag == "EVENT_BIND_PHONE_SUCCESS") {
            updatePhoneDisplay()
        }
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        // Both rows route to onViewClick through this activity as the listener.
        mBinding.layoutBindPhone.setOnClickListener(this)
        mBinding.layoutDeleteAccount.setOnClickListener(this)
       updatePhoneDisplay()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        AccountAndSecurityComponent
            .builder()
            .setAppComponent(appComponent)
            .setModule(AccountAndSecurityModule(this))
            .build()
            .inject(this)
    }

    companion object {
        /**
         * Starts the screen with a plain intent carrying no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, AccountAndSecurityActivity::class.java)
            context.startActivity(intent)
        }
    }
}
