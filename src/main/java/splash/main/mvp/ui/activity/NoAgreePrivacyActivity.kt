/*
 * Shows a wallpaper-browsing fragment to a user who has not accepted the privacy agreement, and
 * lets them reopen the privacy dialog from tvQuit. setupActivityComponent injects the presenter
 * through Dagger, initView supplies the layout, and initDataContinue puts the fragment in place
 * and wires the click. The exitPending flag is shared between onKeyDown and a delayed reset, so
 * that two back presses close the app.
 */
package splash.main.mvp.ui.activity

import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.api.IconAlbumCate
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.exitApp
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.listener.OnPrivacyStateListener
import splash.main.R
import splash.main.component.DaggerNoAgreePrivacyComponent
import splash.main.contract.NoAgreePrivacyView
import splash.main.databinding.ActivityNoAgreePrivacyBinding
import splash.main.di.NoAgreePrivacyPresenter2
import splash.main.mvp.presenter.NoAgreePrivacyPresenter

/**
 * 未同意用户协议管理界面.
 */
@Route(path = "/Splash/NoAgreePrivacyActivity")
class NoAgreePrivacyActivity : BaseMvpActivity<NoAgreePrivacyPresenter, ActivityNoAgreePrivacyBinding>(), NoAgreePrivacyView {

    /**
     * 两次返回退出App
     */
    private var exitPending = false;

    /**
     * replace swaps whatever is in flContent for the new fragment, and commitNow runs the
     * transaction before this method returns instead of queueing it.
     */
    override fun initDataContinue(savedInstanceState: Bundle?) {
        //显示壁纸
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.flContent, RouterHelper.showBeautifyFragment(
                    IconAlbumCate(-1000, ""), 0, true
                )
            )
            .commitNow();
        //同意协议
        mBinding.tvQuit.setOnClickListener(View.OnClickListener {
            RouterHelper.showPrivacyDialog(supportFragmentManager,"未同意用户协议隐私政策浏览页面", object : OnPrivacyStateListener {
                override fun onPrivacyStateListener(state: Boolean) {
                    // Only an accepted state closes this screen; a false state leaves the user
                    // here, where the dialog can be opened again.
                    if (state) {
                        finish()
                    }
                }
            })
        })
    }

    override fun initTitle() {

    }

    /**
     * Returns the layout resource id for this screen rather than a view.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_no_agree_privacy
    }

    /**
     * Builds the component from the app-wide component and a module wrapping this view, then
     * injects this activity's fields.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerNoAgreePrivacyComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .noAgreePrivacyModule(NoAgreePrivacyPresenter2(this))
            .build()
            .inject(this)
    }

    /**
     * First back press shows the toast, sets exitPending and schedules a reset 2000 ms later; a
     * second press before the reset calls exitApp. Returning true consumes the key, so the default
     * back action never finishes the activity. Other keys go to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (exitPending.not()) {
                //第一次按的时候提示退出app
                showToastShort("再按一次退出app")
                exitPending = true
                //2秒后重置退出状态
                Handler().postDelayed({ exitPending = false }, 2000)
            } else {
                ///退出app
                exitApp()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
