/*
 * Extends the shared post view contract with callbacks that show or hide recommend loading and
 * receive circle items or further circles.
 */
package circle.main.contract

import com.pelletia.library.api.CircleInfoBean
import com.pelletia.library.api.mvp.contract.PostMainContract

interface CircleRecommendView : PostMainContract.View {

    fun showRecommendLoading()

    fun hideRecommendLoading()

    fun showCircleItems(items: MutableList<CircleInfoBean>)

    fun showMoreCircles(circles: MutableList<CircleInfoBean>)
}
