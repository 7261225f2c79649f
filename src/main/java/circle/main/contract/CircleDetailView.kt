/*
 * Declares view callbacks for showing circle detail data and for reacting after a circle is
 * deleted.
 */
package circle.main.contract

import circle.main.net.CircleHomePageData
import com.jess.arms.mvp.IView

interface CircleDetailView : IView {
    fun showCircleDetail(data: CircleHomePageData)

    fun onCircleDeleted()
}
