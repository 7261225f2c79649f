package xjl.avatar.tabsintarface

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentStatePagerAdapter
import velmera.bean.TabBean

/**
 * A model of a tabbed page: its tab titles and the page behind each tab, either a fixed list of fragments
 * ([createFragments], kept by [initViewPager]) or one made per position ([getStateFragment], for [initViewStatePager]).
 */
interface TabsModel {

    fun createTitle(): List<TabBean>

    fun createFragments(): List<Fragment>?

    fun getStateFragment(position: Int): Fragment?

    fun initViewPager(fragmentManager: FragmentManager): FragmentPagerAdapter =
        object : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = createFragments()!![position]
            override fun getCount(): Int = createFragments()?.size ?: 0
            override fun getPageTitle(position: Int): CharSequence? = createTitle().getOrNull(position)?.tabTitle
        }

    fun initViewStatePager(fragmentManager: FragmentManager): FragmentStatePagerAdapter =
        object : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = getStateFragment(position)!!
            override fun getCount(): Int = createTitle().size
            override fun getPageTitle(position: Int): CharSequence? = createTitle().getOrNull(position)?.tabTitle
        }
}
