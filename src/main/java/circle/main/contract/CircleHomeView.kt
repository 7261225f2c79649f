/*
 * Extends the shared post view contract with callbacks for opening a circle by id and showing
 * home-page data that may be null.
 */
package circle.main.contract

import circle.main.net.CircleHomePageData
import com.pelletia.library.api.mvp.contract.PostMainContract

interface CircleHomeView : PostMainContract.View {

    fun showCircleById(circleId: Long)

    fun showHomePage(data: CircleHomePageData?)
}
