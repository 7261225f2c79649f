/*
 * View contract that receives a WidgetColorBgBean to display.
 */
package tools.main.contract

import com.jess.arms.mvp.IView
import tools.main.net.WidgetColorBgBean

interface TimerCustomColorBgViewContract : IView {
    fun showWidgetColorBg(widgetColorBgBean: WidgetColorBgBean)
}
