/*
 * Declares view callbacks for showing the recommend V2 data and for showing the list of selected
 * widgets.
 */
package widget.main.contract

import com.jess.arms.mvp.IView
import widget.main.net.WidgetSelectedBean
import widget.main.net.WidgetsRecommendV2

interface WidgetRecomViewContract : IView {
    fun showRecommendV2(t: WidgetsRecommendV2)
    fun showSelectedWidgets(list: List<WidgetSelectedBean>)
}
