/*
 * Declares the one view callback that receives the fetched widget list bean.
 */
package widget.main.contract

import com.jess.arms.mvp.IView
import widget.main.net.WidgetListBean

interface SelectedDeskSmallWidgetViewContract : IView {
    fun showWidgetList(widgetList: WidgetListBean)
}
