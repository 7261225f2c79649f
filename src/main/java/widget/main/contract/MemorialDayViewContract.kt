/*
 * Declares the one view callback that receives a single timer home page bean.
 */
package widget.main.contract

import com.jess.arms.mvp.IView
import widget.main.net.TimerHomePageBean

interface MemorialDayViewContract : IView {
    fun showTimerHomePage(t: TimerHomePageBean)
}
