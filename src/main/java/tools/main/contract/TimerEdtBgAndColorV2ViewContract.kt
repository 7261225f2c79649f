/*
 * View contract receiving text and background colors as Int values, a Cate that may be null, a
 * WidgetColorBgBean and a Timers record.
 */
package tools.main.contract

import com.jess.arms.mvp.IView
import com.pelletia.library.api.Timers
import tools.main.net.Cate
import tools.main.net.WidgetColorBgBean

interface TimerEdtBgAndColorV2ViewContract : IView {
    fun setColorAndBg(textColor: Int, bgColor: Int)
    fun showCate(cate: Cate?)
    fun showWidgetColorBg(widgetColorBgBean: WidgetColorBgBean)
    fun showTimer(timer: Timers)
}
