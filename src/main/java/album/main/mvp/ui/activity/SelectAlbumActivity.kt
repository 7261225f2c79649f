/*
 * Supplies the base MVP activity with its layout, a Dagger injection step and the fragment
 * placement. setupActivityComponent builds a component from the app component and a module holding
 * this view. initDataContinue adds the album list fragment, obtained from the router, into the
 * container view.
 */
package album.main.mvp.ui.activity

import album.main.R
import album.main.contract.SelectAlbumView
import album.main.databinding.ActivityAlbumBinding
import album.main.di.DaggerSelectAlbumComponent
import album.main.di.factory.SelectAlbumModule
import album.main.mvp.presenter.SelectAlbumPresenter
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity

@Route(path = "/Album/list")
class SelectAlbumActivity : BaseMvpActivity<SelectAlbumPresenter, ActivityAlbumBinding>(),
    SelectAlbumView {

    override fun initDataContinue(savedInstanceState: Bundle?) {
        //在最平常的 FragmentActivity 中加载 Fragment 的方式
        if (savedInstanceState != null) return
        val transaction = supportFragmentManager.beginTransaction() // 开启一个事务
        transaction.add(R.id.container,
            RouterHelper.showAlbumListFragment()) // 将一个 Fragment 添加到指定的布局容器家重
        transaction.commit() // 提交一个事务
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_album

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSelectAlbumComponent.builder()
            .appComponent(appComponent)
            .selectAlbumModule(SelectAlbumModule(this))
            .build()
            .injectSelectAlbumActivity(this)
    }

    override fun initTitle() {
    }
}
