package sticker.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of a fixed count with fixed titles; each page's fragment comes from the attached
 * TabFragmentProvider when the pager first asks for it.
 */
class TabPagerAdapter(
    fm: FragmentManager,
    private val count: Int,
    private val titles: List<String>,
    private var provider: TabFragmentProvider?
) : FragmentPagerAdapter(fm) {

    interface TabFragmentProvider {
        fun createTabFragment(position: Int): Fragment
    }

    fun attach(provider: TabFragmentProvider) {
        this.provider = provider
    }

    override fun getItem(position: Int): Fragment =
        provider?.createTabFragment(position) ?: throw IllegalStateException("no TabFragmentProvider attached")

    override fun getCount(): Int = count

    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)
}
