/*
 * Shows the account deletion screen: several string resources are tinted pink over fixed character
 * ranges, and a styled confirmation message is prepared for later use. Tapping the delete control
 * opens an OK/Cancel dialog with that message. Confirming shows a loading indicator and asks the
 * injected presenter to delete the account. The presenter reports back through onCacheCleared,
 * which hides the indicator, shows a success toast, posts a refresh event over the event bus and
 * closes the screen. applyStyledTexts must run before any click, since the dialog reads the
 * message it builds.
 */
package mine.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.okCancelDialog
import com.pelletia.library.custom.showLoading
import com.pelletia.library.custom.showToastShort
import mine.main.R
import mine.main.contract.RefreshView
import mine.main.databinding.ActivityDeleteAccountBinding
import mine.main.di.DeleteAccountComponent
import mine.main.di.module.DeleteAccountModule
import mine.main.mvp.presenter.DeleteAccountPresenter

/**
 * Registered with ARouter under this path, so it can be opened by route as well as through
 * Launcher.start.
 */
@Route(path = "/Mine/DeleteAccountActivity")
class DeleteAccountActivity : BaseMvpActivity<DeleteAccountPresenter, ActivityDeleteAccountBinding>(), RefreshView {

    /**
     * Built in applyStyledTexts and read by the confirmation dialog; it stays null until
     * initDataContinue has run.
     */
    private var spannableDialogMessage: SpannableString? = null

    /**
     * Every span range is a fixed character offset into a string resource, so each resource must
     * be at least as long as the largest end index used on it, or setSpan throws
     * IndexOutOfBoundsException. For example, the range 13 to 15 colours only the characters at
     * index 13 and 14. One ForegroundColorSpan instance is shared across the separate strings.
     */
    private fun applyStyledTexts() {
        val spanColor = ForegroundColorSpan(resources.getColor(R.color.alibrary_text_color_pink_FF8A9B))
        val text1 = SpannableString(getString(R.string.string_delect_account_tv1))
        text1.setSpan(spanColor, 13, 15, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.text1.text = text1
        val msg1 = SpannableString(getString(R.string.string_delect_account_tv2))
        msg1.setSpan(spanColor, 9, msg1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.tvMsg1.text = msg1
        val msg2 = SpannableString(getString(R.string.string_delect_account_tv3))
        msg2.setSpan(spanColor, 7, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.tvMsg2.text = msg2
        val msg3 = SpannableString(getString(R.string.string_delect_account_tv4))
        msg3.setSpan(spanColor, 9, msg3.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.tvMsg3.text = msg3
        val msg4 = SpannableString(getString(R.string.string_delect_account_tv5))
        msg4.setSpan(spanColor, 6, msg4.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.tvMsg4.text = msg4
        val msg5 = SpannableString(getString(R.string.string_delect_account_tv6))
        msg5.setSpan(spanColor, 19, 24, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // A fresh span is needed here because calling setSpan again with spanColor on the same
        // string would move its range from 19–24 to 28–end instead of adding a second coloured
        // range.
        msg5.setSpan(ForegroundColorSpan(resources.getColor(R.color.alibrary_text_color_pink_FF8A9B)), 28, msg5.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.tvMsg5.text = msg5
        val msg6 = SpannableString(getString(R.string.string_delect_account_tv7))
        msg6.setSpan(spanColor, 6, msg6.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.tvMsg6.text = msg6
        val msg7 = SpannableString(getString(R.string.string_delect_account_tv8))
        msg7.setSpan(spanColor, 6, msg7.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.tvMsg7.text = msg7

        spannableDialogMessage = SpannableString(getString(R.string.string_delect_account_dialog))
        // The dialog message gets three styles: characters 0 to 3 in bold, characters 13 and 14 in
        // pink, and everything from index 21 onward at 80% of the normal text size.
        spannableDialogMessage!!.setSpan(StyleSpan(Typeface.BOLD), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableDialogMessage!!.setSpan(spanColor, 13, 15, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableDialogMessage!!.setSpan(RelativeSizeSpan(0.8f), 21, spannableDialogMessage!!.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_delete_account
    }

    override fun initTitle() {
        headerBuild.setTitle("注销账户")
            .setLeftResId(R.mipmap.ic_core_back_with_black)
            .setShowUnderLine(true)
            .build()
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        applyStyledTexts()
        mBinding.deleteAccount.setOnClickListener(this)
    }

    /**
     * Only the view with id delect is handled. Confirming the dialog starts the deletion;
     * cancelling does nothing here. The loading indicator shown before the request is hidden again
     * only in onCacheCleared.
     */
    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            R.id.delect -> {
                okCancelDialog(supportFragmentManager, spannableDialogMessage, "确定", "取消", okListener = object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        showLoading()
                        mPresenter?.deleteAccount()
                    }
                })
            }
        }
    }

    /**
     * Builds the Dagger component from the app component and a module wrapping this activity as
     * its view, then injects this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DeleteAccountComponent
            .newBuilder()
            .appComponent(appComponent)
            .deleteAccountModule(DeleteAccountModule(this))
            .build()
            .inject(this)
    }

    /**
     * Called by the presenter after the deletion request succeeds; this class has no failure
     * callback, so the loading indicator is hidden only here.
     */
    override fun onCacheCleared() {
        hideLoading()
        showToastShort("申请成功")
        //告诉其他页面刷新数据
        com.jess.arms.integration.EventBusManager.getInstance().post(0, "EVENT_DELETE_ACCOUNT")
        finish()
    }

    companion object Launcher {
        /**
         * Opens the screen with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, DeleteAccountActivity::class.java))
        }

    }
}
