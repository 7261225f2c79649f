/*
 * Shows icon album categories as a scrollable tab strip above a ViewPager2, with one page per
 * category. setupFragmentComponent injects the presenter, and initData asks it to load the
 * categories. The AlbumView callback showAlbums then receives the categories and their titles, and
 * builds the tab strip before the pager adapter. ViewPagerHelper links the two so that swipes and
 * tab taps stay in step. The title is pushed below the status bar, and a contribution view opens a
 * web page whose address comes from the config.
 */
package com.valmevik.shortcut.mvp.ui.fragment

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

import com.alibaba.android.arouter.facade.annotation.Route
import com.valmevik.comm.selector.BigSmallBoldTranstionPagerTitleView
import com.valmevik.shortcut.R
import com.valmevik.shortcut.di.component.BeautyRecommendComponentImpl
import com.valmevik.shortcut.module.BeautyRecommendModule
import com.valmevik.shortcut.databinding.FragmentBeautyRecommendBinding
import com.valmevik.shortcut.mvp.contract.AlbumView
import com.valmevik.shortcut.mvp.presenter.BeautyRecommendPresenter
import com.jess.arms.di.component.AppComponent
import com.pelletia.library.api.IconAlbumCate
import com.pelletia.library.arouter.RouterHelper
import com.pelletia.library.base.BaseMvpFragment
import com.pelletia.library.custom.ConfigUtils
import com.pelletia.library.custom.StatusBarUtil
import com.pelletia.library.custom.dp2px

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.UserAlbumPagerIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper

@Route(path = "/change/beautyRecommend")
class BeautyRecommendFragment : BaseMvpFragment<BeautyRecommendPresenter, FragmentBeautyRecommendBinding>(), AlbumView{

    /**
     * Each call builds a new navigator and replaces the one already on magicIndicator, so a
     * repeated showAlbums rebuilds the tabs from scratch.
     */
    private fun setupMagicIndicator(titleList: List<String>) {
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleList.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = UserAlbumPagerIndicator(context)
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                indicator.setRoundRadius(dp2px(3))
                // In this indicator library, one interpolator drives the line's start edge and the
                // other its end edge, so the edges move at different speeds while it travels
                // between tabs.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(context?.let { ContextCompat.getColor(it, R.color.color_ffff8a9b) })
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val bigSmallBoldTranstionPagerTitleView =
                    BigSmallBoldTranstionPagerTitleView(activity)
                // index runs from 0 until getCount, which is titleList.size, so this lookup stays
                // in range.
                bigSmallBoldTranstionPagerTitleView.text = titleList[index]
                // The big size is meant for the selected title and the default size for the
                // others; getDimension returns pixels, and toInt drops the fraction.
                bigSmallBoldTranstionPagerTitleView.setBigTextSize(
                    resources.getDimension(R.dimen.qb_px_16).toInt()
                )
                bigSmallBoldTranstionPagerTitleView.setDefaultTextSize(
                    resources.getDimension(
                        R.dimen.qb_px_14
                    ).toInt()
                )
                bigSmallBoldTranstionPagerTitleView.normalColor = ContextCompat.getColor(context, R.color.color_ff58595f)
                bigSmallBoldTranstionPagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.color_ff292a2d)
                // A tap only moves the pager; the binding made in this method then moves the
                // indicator to match.
                bigSmallBoldTranstionPagerTitleView.setOnClickListener {
                    mBinding.pager.currentItem = index
                }
                bigSmallBoldTranstionPagerTitleView.setPadding(
                    resources.getDimension(R.dimen.qb_px_10).toInt(), 0,
                    resources.getDimension(R.dimen.qb_px_10).toInt(), 0
                )
                return bigSmallBoldTranstionPagerTitleView
            }
        }
        // With adjust mode off, each title keeps its own width and the strip scrolls, instead of
        // the width being split evenly across the tabs.
        commonNavigator.isAdjustMode = false
        mBinding.magicIndicator.navigator = commonNavigator
        // Keeps the indicator in sync with the pager's scrolling and selection
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.pager)
    }

    private fun setupViewPager(albums: List<IconAlbumCate>) {
        val fragmentAdapter =
            object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return albums.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Pages are created lazily as the pager needs them, and position picks the
                    // matching category from albums.
                    val albumCat = albums[position]
                    return RouterHelper.showBeautifyFragment(albumCat, 0, true)
                }
            }
        mBinding.pager.adapter = fragmentAdapter
    }

    private fun refreshData() {
        // If injection has not set mPresenter, the safe call skips the load and no tabs appear.
        mPresenter?.loadIconCategories()
    }

    override fun showAlbums(data: List<IconAlbumCate>, titleList: List<String>) {
        // The indicator is set up before the pager adapter is attached, so the tab strip is ready
        // when the pager starts.
        setupMagicIndicator(titleList)
        setupViewPager(data)
    }

    override fun initData(savedInstanceState: Bundle?) {
        refreshData()
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_beauty_recommend, container, false)
    }

    override fun setData(data: Any?) {

    }

    override fun onViewClick(v: View?) {
        super.onViewClick(v)
        when (v?.id) {
            R.id.viewContribution -> {
                // The tap does nothing unless both the config bean and its call_for_icons_img
                // value are non-null.
                ConfigUtils.configBean?.call_for_icons_img?.let { RouterHelper.showWebViewActivity(it) }
            }
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // The module receives this fragment as its view, and inject then fills this fragment's
        // injected fields, which include the presenter used by refreshData.
        BeautyRecommendComponentImpl
            .builder()
            .appComponent(appComponent)
            .module(BeautyRecommendModule(this))
            .build().inject(this)
    }

    override fun initView() {
        // The top padding equals the status bar height, so the title is drawn below the status
        // bar.
        mBinding.tvTitle.setPadding(0, StatusBarUtil.getStatusBarHeight(requireContext()), 0, 0)
        // Clicks are routed to onViewClick, which acts only on this view's id.
        mBinding.viewContribution.setOnClickListener(this)
    }

    companion object

}
