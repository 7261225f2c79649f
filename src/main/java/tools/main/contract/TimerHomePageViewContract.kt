/*
 * View contract that shows a TimerHomePageBean and displays message strings to the user.
 */
package tools.main.contract

import com.jess.arms.mvp.IView
import tools.main.net.TimerHomePageBean

interface TimerHomePageViewContract : IView {
    override fun showMessage(message: String)
    fun showTimerHomePage(timerHomePageBean: TimerHomePageBean)
}
