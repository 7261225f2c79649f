package xjl.avatar.tabsintarface

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

/**
 * A tabbed page's view: its pager and tab bar (either may be absent), and the page changes it hears of.
 */
interface TabsView : ViewPager.OnPageChangeListener {

    fun getPager(): ViewPager?

    fun getMagicIndicator(): MagicIndicator?

    /** True: the tab titles share the bar's width; false: they sit side by side, a margin apart. */
    fun isAdjust(): Boolean

    /** The pages are ready: the pager shows them and this view hears of its page changes. */
    fun onCreateFragmentAdapter(adapter: PagerAdapter) {
        getPager()?.let {
            it.adapter = adapter
            it.addOnPageChangeListener(this)
        }
    }

    /** The tab bar is built (count titles). */
    fun onNavigatorAdapter(navigatorAdapter: CommonNavigatorAdapter, count: Int) {
    }

    /** A tab title was tapped (the pager has already moved to it). */
    fun onPagerIndex(index: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }
}
