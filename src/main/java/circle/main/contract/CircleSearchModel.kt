/*
 * Declares model calls for clearing search history, submitting a search, and searching circles by
 * status flag and text.
 */
package circle.main.contract

import circle.main.net.CircleSearchResult
import com.jess.arms.mvp.IModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable

interface CircleSearchModel : IModel {
    fun clearSearchHistory(circleId: Int, historyId: Int): Observable<BaseResponse<String>>

    /**
     * Takes every argument as a String and returns only a String payload, not search results.
     */
    fun submitSearch(
        circleId: String,
        searchContent: String,
        searchType: String
    ): Observable<BaseResponse<String>>

    /**
     * Returns the CircleSearchResult payload that CircleSearchView.showSearchResult receives.
     */
    fun searchCircles(statusFlag: Int, searchContent: String): Observable<BaseResponse<CircleSearchResult>>
}
