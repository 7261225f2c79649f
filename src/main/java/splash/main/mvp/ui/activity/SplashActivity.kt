/*
 * Splash screen that attaches the fragment returned by RouterHelper.showSplashFragment to its
 * splash container. Dagger builds and injects the presenter in setupActivityComponent, and the
 * data and title hooks are left empty.
 */
package splash.main.mvp.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import splash.main.R
import splash.main.component.DaggerSplashComponent
import splash.main.contract.SplashView
import splash.main.databinding.ActivitySplashBinding
import splash.main.di.SplashPresenter2
import splash.main.mvp.presenter.SplashPresenter

@Route(path = "/Splash/splashActivity")
class SplashActivity : BaseMvpActivity<SplashPresenter, ActivitySplashBinding>(), SplashView {

    override fun initDataContinue(savedInstanceState: Bundle?) {

    }

    override fun initTitle() {

    }

    /**
     * When showSplashFragment returns null, no fragment is added and only the layout id is
     * returned. Otherwise the add is queued with commit and is not run at once.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        RouterHelper.showSplashFragment(
            false
        )?.let { supportFragmentManager.beginTransaction().add(R.id.splash, it).show(it).commit() }
        return R.layout.activity_splash
    }

    /**
     * Wires the presenter module, built around this view, into the component and injects this
     * activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSplashComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .splashModule(SplashPresenter2(this))
            .build()
            .inject(this)
    }

}
