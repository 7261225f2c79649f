/*
 * Declares view callbacks for a search result that may be null and for appending or refreshing a
 * search section typed as MemberSection.
 */
package circle.main.contract

import circle.main.net.CircleSearchResult
import circle.main.net.MemberSection
import com.jess.arms.mvp.IView

interface CircleSearchView : IView {
    fun showSearchResult(data: CircleSearchResult?)

    fun appendSearchSection(sectionData: MemberSection)

    fun refreshSearchSection(sectionData: MemberSection)
}
