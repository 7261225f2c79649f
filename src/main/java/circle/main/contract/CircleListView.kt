/*
 * Extends the shared post view contract with callbacks for a circle's dynamic list, its loading
 * state, the circle list and recommended circles.
 */
package circle.main.contract

import circle.main.net.DynamicListResultInfo
import com.pelletia.library.api.CircleInfoBean
import com.pelletia.library.api.mvp.contract.PostMainContract

interface CircleListView : PostMainContract.View {
    fun showDynamicList(data: DynamicListResultInfo)

    fun showListLoading()

    fun hideListLoading()

    fun showCircleList(data: List<CircleInfoBean>)

    /**
     * Takes a MutableList, unlike showCircleList, which takes a read-only List.
     */
    fun showRecommendCircles(cards: MutableList<CircleInfoBean>)
}
