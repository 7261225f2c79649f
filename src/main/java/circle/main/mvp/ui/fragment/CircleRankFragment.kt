/*
 * Shows circle ranking tabs: it asks the presenter for a CircleRankTop and builds a tab strip and
 * a ViewPager2 from its navList, one CircleRankListFragment per entry type. initView calls
 * refreshData, which shows the loading page; the presenter then calls showCircleRankTop, which
 * hands the result to handleResult to refill titles and run initIndicator and initViewPager. The
 * titles field is shared: the indicator reads it for labels and the page callback reads it for
 * statistics, so it is filled before either is built. ViewPagerHelper keeps the indicator in step
 * with pager scrolling and taps.
 */
package circle.main.mvp.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import circle.main.R
import circle.main.di.CircleRankComponent
import circle.main.di2.CircleRankModule
import circle.main.contract.CircleRankView
import circle.main.databinding.FragmentCircleRankBinding
import circle.main.mvp.presenter.CircleRankPresenter
import circle.main.net.CircleRankTop
import circle.main.net.NavListBean

import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.valmevik.comm.selector.BigSmallBoldTranstionPagerTitleView
import com.pelletia.library.AppLifecyclesImpl
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.dp2px
import com.pelletia.library.statistics.EventMap
import com.pelletia.library.statistics.UmStatistic

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.UserAlbumPagerIndicator

/** 动态话题榜单 */
@Route(path = "/Circle/CircleRankFragment")
class CircleRankFragment : BaseMvpFragment<CircleRankPresenter, FragmentCircleRankBinding>(),
    CircleRankView {

    companion object {
        /**
         * 新建CircleRankFragment
         * @return CircleRankFragment
         * */
        fun newInstance(): CircleRankFragment {
            return CircleRankFragment()
        }
    }

    /**
     * Index-aligned with navList, so a pager position is also a titles index.
     */
    private val titles: MutableList<String> = mutableListOf()

    override fun setupFragmentComponent(appComponent: AppComponent) {
        CircleRankComponent.builder().
            appComponent(appComponent).
            module(CircleRankModule(this)).
            build().
            inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_circle_rank, container, false)


    private fun initIndicator(titles: List<String>) {
        val commonNavigator = CommonNavigator(AppLifecyclesImpl.appContext)

        // With five or fewer tabs, adjust mode spreads them across the full width; for example
        // four tabs share it equally, while seven would scroll.
        if (titles.size <= 5) {
            commonNavigator.setAdjustMode(true)
        }
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return UserAlbumPagerIndicator(context).apply {
                    // MODE_EXACTLY draws the line at the fixed 8dp lineWidth rather than the title
                    // width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = 5.dp2px()
                    roundRadius = 3.dp2px()
                    // Different start and end interpolators make the two ends of the line move at
                    // different rates during a slide.
                    startInterpolator = AccelerateInterpolator()
                    lineWidth = 8.dp2px()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(ContextCompat.getColor(context, R.color.color_ffff8a9b))
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return BigSmallBoldTranstionPagerTitleView(context).apply {
                    text = titles[index]
                    // getDimension returns pixels as a float and toInt truncates them; the
                    // selected title grows from the 14 to the 16 dimension.
                    defaultTextSize = this@CircleRankFragment.resources.getDimension(R.dimen.qb_px_14).toInt()
                    bigTextSize = this@CircleRankFragment.resources.getDimension(R.dimen.qb_px_16).toInt()
                    normalColor = ContextCompat.getColor(context, R.color.color_ff58595f)
                    selectedColor = ContextCompat.getColor(context, R.color.color_ff292a2d)
                    // A tap only moves the pager; the bound helper then updates the indicator.
                    setOnClickListener {
                        mBinding.viewPager.currentItem = index
                    }
                }
            }

        }
        mBinding.titleIndicator.navigator = commonNavigator
        // The bind runs after the navigator is set so scroll events reach the indicator.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(mBinding.titleIndicator, mBinding.viewPager)
    }

    private fun initViewPager(navList: List<NavListBean>) {
        // Using childFragmentManager and this fragment's lifecycle ties the page fragments to this
        // fragment.
        val pageAdapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {

            override fun getItemCount(): Int {
                return navList.size
            }

            override fun createFragment(position: Int): Fragment {
                // Each page receives the type of the nav entry at the same position.
                return CircleRankListFragment.newInstance(navList[position].type)
            }

        }
        mBinding.viewPager.apply {
            adapter = pageAdapter
            // Each page selection logs the tab name from titles under the same position, which
            // relies on titles matching navList.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    UmStatistic.eventLog("circle_rank",
                        EventMap.getOneParamMap("rank_name", titles[position]))
                }
            })
        }
    }

    private fun handleResult(result: CircleRankTop) {
        // A null navList leaves the current tabs and pages untouched, although showCircleRankTop
        // has already switched to the content page.
        result.navList?.let { navList ->
            titles.clear()
            navList.forEach {
                // titles is rebuilt from navList on each load.
                titles.add(it.name)
            }
            initIndicator(titles)
            initViewPager(navList)
        }
    }

    private fun refreshData() {
        // The loading page stays until showCircleRankTop switches to content.
        showLoadingPage()
        mPresenter?.loadRankTop()
    }

    override fun initView() {
        refreshData()
    }

    override fun showCircleRankTop(data: CircleRankTop) {
        showContentPage()
        handleResult(data)
    }
}
