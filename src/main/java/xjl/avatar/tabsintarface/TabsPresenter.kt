package xjl.avatar.tabsintarface

import android.content.Context
import android.graphics.Color
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * What a tabbed page's presenter does with its model ([TabsModel]) and view ([TabsView]): builds the tab bar from
 * the model's titles and gives the view the pages.
 */
interface TabsPresenter {

    /**
     * Builds the tab bar: one title per tab (normalColor, selectedColor when chosen, textSize sp), margin dp apart
     * unless the view adjusts them to its width, and a line under the chosen one (indicatorMode, a
     * [LinePagerIndicator] mode). Tapping a title moves the pager there and tells the view.
     */
    fun createTab(
        model: TabsModel,
        view: TabsView,
        margin: Int = 15,
        normalColor: Int = Color.parseColor("#A9ACAC"),
        selectedColor: Int = Color.parseColor("#FF7685"),
        textSize: Float = 14f,
        indicatorMode: Int = LinePagerIndicator.MODE_WRAP_CONTENT
    ) {
        val titles = model.createTitle()
        val adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                ColorTransitionPagerTitleView(context).apply {
                    text = titles[index].tabTitle
                    this.normalColor = normalColor
                    this.selectedColor = selectedColor
                    this.textSize = textSize
                    setOnClickListener {
                        view.getPager()?.currentItem = index
                        view.onPagerIndex(index)
                    }
                }

            override fun getIndicator(context: Context): IPagerIndicator =
                LinePagerIndicator(context).apply {
                    mode = indicatorMode
                    setColors(selectedColor)
                }
        }
        view.getMagicIndicator()?.let { indicator ->
            indicator.navigator = MarginNavigator(indicator.context, margin).apply {
                isAdjustMode = view.isAdjust()
                this.adapter = adapter
            }
            view.getPager()?.let { ViewPagerHelper.bind(indicator, it) }
        }
        view.onNavigatorAdapter(adapter, titles.size)
    }

    /** The view shows the model's fixed pages. */
    fun initViewPager(fragmentManager: androidx.fragment.app.FragmentManager, model: TabsModel, view: TabsView) {
        view.onCreateFragmentAdapter(model.initViewPager(fragmentManager))
    }

    /** The view shows the model's pages, made per position. */
    fun initStateViewPager(fragmentManager: androidx.fragment.app.FragmentManager, model: TabsModel, view: TabsView) {
        view.onCreateFragmentAdapter(model.initViewStatePager(fragmentManager))
    }
}
