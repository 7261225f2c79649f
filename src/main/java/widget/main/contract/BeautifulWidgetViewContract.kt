/*
 * Declares view callbacks for showing a message and for showing widgets, where both the list and
 * the extra widget may be null.
 */
package widget.main.contract

import com.jess.arms.mvp.IView
import com.pelletia.library.api.WidgetBean

interface BeautifulWidgetViewContract : IView {

    fun showMessage5(message:String)
    fun showWidgets(it: List<WidgetBean>?,widgetBean:WidgetBean?)
}
