/*
 * Shows icon album categories as swipeable pages under a MagicIndicator title strip.
 * setupActivityComponent injects the presenter through a component whose module wraps this
 * activity. initDataContinue then logs the visit and asks that presenter to load categories.
 * showAlbums receives the categories and their titles, then builds the title strip and the
 * ViewPager2 pages. Each page is a LauncherBeautyAlbumFragment for one category, created with the
 * injected mToolSaveType.
 */
package com.valmevik.shortcut.mvp.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.valmevik.comm.selector.BigSmallBoldTranstionPagerTitleView
import com.valmevik.shortcut.R
import com.valmevik.shortcut.mvp.contract.IconAlbumView
import com.valmevik.shortcut.databinding.ActivityLauncherBeautyBinding
import com.valmevik.shortcut.di.component.LauncherBeautyComponentImpl
import com.valmevik.shortcut.module.LauncherBeautyModule
import com.valmevik.shortcut.mvp.presenter.LauncherBeautyPresenter
import com.valmevik.shortcut.mvp.ui.fragment.LauncherBeautyAlbumFragment
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.api.IconAlbumCate
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpActivity
import com.pelletia.library.custom.dp2px
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.UserAlbumPagerIndicator

/**
 * 主题美化
 */
@Route(path = "/change/beautify")
class LauncherBeautyActivity : BaseMvpActivity<LauncherBeautyPresenter, ActivityLauncherBeautyBinding>(), IconAlbumView {

    /**
     * ARouter injection overwrites this from the "comeFrom" extra. It stays empty if that extra is
     * missing, and it is reported as base_from in the tool_page_beauty event.
     */
    @JvmField @Autowired var comeFrom = ""

    /**
     * Read from the "mToolSaveType" int extra, with 0 when absent, and passed unchanged to every
     * album fragment.
     */
    @JvmField @Autowired var mToolSaveType: Int = 0

    /**
     * Builds one title view per entry of titleList, in the same order as the pages that
     * initViewPager creates from the category list.
     */
    private fun initMagicIndicator(titleList: List<String>) {
        val commonNavigator = CommonNavigator(AppLifecyclesImpl.appContext)
        // With adjust mode off, titles keep their own width instead of sharing the strip's width
        // equally.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titleList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = BigSmallBoldTranstionPagerTitleView(context)
                simplePagerTitleView.text = titleList[index]

                // getDimension returns pixels as a Float and toInt truncates them, so for example
                // 16.8 px becomes 16.
                simplePagerTitleView.defaultTextSize = resources.getDimension(R.dimen.qb_px_16).toInt()
                simplePagerTitleView.bigTextSize = resources.getDimension(R.dimen.qb_px_18).toInt()
                simplePagerTitleView.width = resources.getDimension(R.dimen.qb_px_60).toInt()

                simplePagerTitleView.normalColor = ContextCompat.getColor(activity, R.color.color_ff58595f)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(activity, R.color.color_ff292a2d)
                // Tapping a title moves the pager to the matching page index.
                simplePagerTitleView.setOnClickListener { mBinding.viewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = UserAlbumPagerIndicator(context)
                indicator.mode = 2
                // Sizes are given in dp and converted to pixels. The two interpolators shape how
                // the bar's start and end move between titles.
                indicator.lineHeight = dp2px(5).toFloat()
                indicator.roundRadius = dp2px(3).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.lineWidth = dp2px(8).toFloat()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ContextCompat.getColor(context, R.color.color_ffff8a9b))
                return indicator
            }
        }
        // Assigning a new navigator replaces any earlier one, so a later showAlbums call rebuilds
        // the titles.
        mBinding.magicIndicator.navigator = commonNavigator
        // Links the indicator to the pager
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
    }

    /**
     * FragmentStateAdapter creates page fragments lazily as pages are reached. An empty list
     * leaves the pager with no pages.
     */
    private fun initViewPager(data: List<IconAlbumCate>) {
        val mAdapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                // position runs from 0 until getItemCount, so it always indexes inside data.
                return LauncherBeautyAlbumFragment.newInstance(data[position], mToolSaveType)
            }

            override fun getItemCount(): Int {
                return data.size
            }
        }
        mBinding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mBinding.viewPager.adapter = mAdapter
    }

    /**
     * 显示图标的各个分组
     */
    override fun showAlbums(data: List<IconAlbumCate>, titleList: List<String>) {
        // Titles and pages are counted separately, from titleList.size and data.size. Both lists
        // must match in length and order so that tab i opens page i. For example, 3 categories
        // need exactly 3 titles.
        initMagicIndicator(titleList)
        initViewPager(data)
    }

    override fun initDataContinue(savedInstanceState: Bundle?) {
        // The event uses comeFrom as injected from the launch extras. Loading is skipped if
        // mPresenter is still null.
        UmStatistic.eventLog("tool_page_beauty", EventMap.getOneParamMap("base_from", comeFrom, comeFrom))
        mPresenter?.loadIconCategories()
    }

    override fun initTitle() {
        headerBuild.setTitle("主题美化").setBgColorId(R.color.color_f5f7f9).setLeftResId(R.mipmap.ic_core_back_with_black).build()
    }

    /**
     * Gives the base class the layout resource id to inflate.
     */
    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_launcher_beauty

    override fun onFirstClick() {
        // The base class handles the click first, then the tutorial page opens in a web view.
        super<BaseMvpActivity>.onFirstClick()
        RouterHelper.showWebViewActivity("https://hd.example/tutorials/android_tools/desk_beauty.html")
    }

    /**
     * The module receives this activity as the view. inject then fills the fields that
     * initDataContinue relies on, including mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        LauncherBeautyComponentImpl.builder()
                .appComponent(appComponent)
                .launcherBeautyModule(LauncherBeautyModule(this))
                .build()
                .inject(this)
    }

}
