/*
 * Screen with three tabs of skins: two ImageAndVideoSkinFragment pages and one AlbumSkinFragment
 * page, each in a ViewPager2. ARouter sets mToolSaveType and comeFrom from the intent, and both
 * values go to every fragment. initIndicator and initViewPager must keep the same tab order,
 * because a tapped tab index is used as the pager position. On setup the screen also logs a
 * statistics event that carries comeFrom.
 */
package selroZo.main.mvp.ui.activity

import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.hubert.guide.util.ScreenUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.adapter.CircleHomeTabStyleAdapter
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import selroZo.main.R
import selroZo.main.contract.SkinSearchView
import selroZo.main.dagger.DaggerSkinActivityComponent
import selroZo.main.databinding.ActivitySkinBinding
import selroZo.main.mvp.presenter.SkinPresenter
import selroZo.main.mvp.ui.fragment.AlbumSkinFragment
import selroZo.main.mvp.ui.fragment.ImageAndVideoSkinFragment
import selroZo.main.presenterModule.SkinPresenterModule

/**
 * Screens reach this activity through ARouter at this path.
 */
@Route(path = "/skin/skinAct")
class SkinActivity : BaseMvpActivity<SkinPresenter, ActivitySkinBinding>(), SkinSearchView {

    //工具保存类型
    @JvmField
    @Autowired
    var mToolSaveType: Int = 0

    @JvmField
    @Autowired
    var comeFrom: String = ""


    override fun initTitle() {
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // SkinPresenterModule gets this activity as the SkinSearchView, so the injected
        // SkinPresenter talks back to this screen.
        DaggerSkinActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .skinPresenterModule(SkinPresenterModule(this@SkinActivity))
                .build()
                .inject(this)
    }

    /**
     * Returns the layout id that the base class inflates into mBinding.
     */
    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_skin


    override fun initDataContinue(savedInstanceState: Bundle?) {

        // Top padding equal to the status bar height keeps the title bar from drawing under the
        // status bar.
        mBinding.title.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0)

        mBinding.ivSetting.setOnClickListener {
            SkinSettingActivity.start(this@SkinActivity)
        }

        mBinding.ivBack.setOnClickListener { finish() }

        initIndicator()

        initViewPager()

        //美化页面进入应用美化
        UmStatistic.eventLog("yingyongpifu", EventMap.getOneParamMap(
                "from", comeFrom
        ))
    }

    /**
     * Fragment order must match the tab titles in initIndicator, because the tab index is used as
     * the viewPager item index. All three fragments are built up front and returned by position.
     */
    private fun initViewPager() {
        val fragments = mutableListOf<Fragment>()
        // The first tab gets 6 and the second gets 2; both values go to create with the same
        // comeFrom and save type.
        fragments.add(ImageAndVideoSkinFragment.create(6, comeFrom, mToolSaveType))
        fragments.add(ImageAndVideoSkinFragment.create(2, comeFrom, mToolSaveType))
        fragments.add(AlbumSkinFragment.newInstance(comeFrom, mToolSaveType))
        // The adapter hands back the pre-built instances by position instead of creating new ones.
        val pageAdapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount() = fragments.size

            override fun createFragment(position: Int) = fragments[position]
        }
        mBinding.viewPager.adapter = pageAdapter
    }

    /**
     * The selected tab index is written straight to viewPager.currentItem, so this list and the
     * fragments in initViewPager must keep the same length and order.
     */
    private fun initIndicator() {
        val list = mutableListOf<String>()
        list.add("动态皮肤")
        list.add("图片皮肤")
        list.add("本地相册")

        val mCommonNavigator = CommonNavigator(this)
        // With adjust mode off, tabs keep their own widths and are not stretched to fill the bar.
        mCommonNavigator.isAdjustMode = false
        val adapter = CircleHomeTabStyleAdapter(list, true)
        adapter?.setOnTabSelectListener(object : CircleHomeTabStyleAdapter.OnTabSelectListener {
            override fun onTabSelect(index: Int) {
                mBinding.viewPager.currentItem = index
            }
        })
        mCommonNavigator.adapter = adapter
        mBinding.magicIndicator.setNavigator(mCommonNavigator)
        val titleContainer = mCommonNavigator.titleContainer
        // Dividers go only between tabs, and DividerDrawable sets their width, so the gaps appear
        // only between titles.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerDrawable = DividerDrawable()
        // Keeps the indicator in step with swipes on the pager.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
    }
}
