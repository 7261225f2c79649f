/*
 * Declares view callbacks for showing the widget list and for reporting a deletion by its list
 * position.
 */
package widget.main.contract

import com.jess.arms.mvp.IView
import widget.main.net.WidgetListBean

interface SmallWidgetChooseViewContract : IView {
    fun showWidgetList(widgetList: WidgetListBean)
    fun onDeleted(position: Int)
}
