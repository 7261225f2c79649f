/*
 * Feeds a ViewPager2 with one FindImgDetailFragment per jump target, using each target's id as the
 * stable item id. getItemId and containsItem both turn id into a Long with toLong, so after
 * updateJumpTargets a page whose id is still in the list keeps its saved fragment state, and pages
 * whose ids are gone are dropped.
 */
package findimage.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import findimage.main.mvp.ui.fragment.FindImgDetailFragment
import findimage.main.net.FindJumpBean

class FindImgDetailAdapter(fragmentManager: FragmentManager, lifecycle:Lifecycle): FragmentStateAdapter(fragmentManager,lifecycle){

   private var jumpTargets: List<FindJumpBean> = mutableListOf()

   fun updateJumpTargets(mJumpTargetInfoList: List<FindJumpBean>) {
       jumpTargets = mJumpTargetInfoList
   }

    override fun containsItem(itemId: Long): Boolean {
       return jumpTargets.any { it.id.toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        val id = jumpTargets[position].id
        val name = jumpTargets[position].name
        // A target whose name is null throws here when its page is created.
        return FindImgDetailFragment.newInstance(id, name!!)
    }

    override fun getItemCount(): Int {
        return jumpTargets.size
    }

    override fun getItemId(position: Int): Long {
        return jumpTargets[position].id.toLong()
    }
}
