/*
 * Supplies ViewPager2 pages, one CircleListFragment per entry in itemIds, passing the id (as Int)
 * and fromClassString to the factory. getItemId and containsItem read the same list, so
 * FragmentStateAdapter can match saved fragments to ids. setItemIds only swaps the list, so the
 * caller must trigger a data-set change afterwards.
 */
package circle.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import circle.main.mvp.ui.fragment.CircleListFragment

class CircleFragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fromClassString: String
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private var itemIds: List<Long> = ArrayList()

    override fun createFragment(position: Int): Fragment {
        // toInt() keeps only the low 32 bits, so ids outside the Int range reach the fragment
        // altered.
        return CircleListFragment.newInstance(itemIds[position].toInt(), fromClassString)
    }

    override fun getItemCount(): Int {
        return itemIds.size
    }

    override fun getItemId(position: Int): Long {
        return itemIds[position]
    }

    override fun containsItem(itemId: Long): Boolean {
        return itemIds.contains(itemId)
    }

    fun setItemIds(sortList: List<Long>) {
        this.itemIds = sortList
    }
}
