/*
 * Test screen that hosts a HomeFragment. Dagger builds the component from the app component plus a
 * HomeTestModule holding this activity, then injects it. initView supplies the layout, and
 * initTitle places the fragment into rootContainer.
 */
package home.main.mvp.ui.activity

import android.os.Bundle

import com.jess.arms.di.component.AppComponent
import com.pelletia.library.base.BaseMvpActivity

import home.main.R
import home.main.b.inject.DaggerHomeTestComponent
import home.main.b.module.HomeTestModule
import home.main.c.contract.HomeTestContractView
import home.main.databinding.ActivityHomeTestBinding
import home.main.mvp.presenter.HomeTestPresenter
import home.main.mvp.ui.fragment.HomeFragment

class HomeTestActivity : BaseMvpActivity<HomeTestPresenter, ActivityHomeTestBinding>(), HomeTestContractView {
    override fun initTitle() {
        // Uses replace rather than add, so a repeated call swaps the fragment in rootContainer
        // instead of stacking a second one.
        supportFragmentManager.beginTransaction().replace(R.id.rootContainer, HomeFragment.newInstance()).commit()
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {}
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_home_test
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHomeTestComponent.builder()
                .appComponent(appComponent)
                .homeTestModule(HomeTestModule(this))
                .build()
                .inject(this)
    }

}
