/*
 * Keeps the category list's select flags in step with the pager: each page change records an
 * analytics event and refreshes the activity's category grid.
 */
package find.ui.activity

import androidx.viewpager.widget.ViewPager
import lordador.analytics.EventParams
import lordador.analytics.EventTracker
import circle.main.net.CircleCategoriesBean

internal class CategoryPageListener(private val categories: ArrayList<CircleCategoriesBean>, private val activity: CircleCategoriesActivity) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (categories.size > position) {
            val catBean = categories[position];
            EventTracker.track("discover_circle_02",  EventParams.withName(catBean.name));
            // Selection goes by id, so every bean sharing the chosen id is flagged and all others
            // are cleared.
            for (bean in categories)
                bean.select = bean.id == catBean.id;
            activity.popCateAdapter.notifyDataSetChanged()
        }
    }

}
