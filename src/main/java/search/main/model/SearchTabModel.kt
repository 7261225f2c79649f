/*
 * Supplies the search tab titles and builds a fresh fragment list for a given keyword.
 */
package search.main.model

import androidx.fragment.app.Fragment
import com.jess.arms.mvp.IModel

interface SearchTabModel : IModel {
    fun getTitles(): MutableList<String>
    fun createFragments(keyword: String): MutableList<Fragment>
}
