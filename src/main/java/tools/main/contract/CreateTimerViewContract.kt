/*
 * View contract for showing a Timers record and displaying message strings.
 */
package tools.main.contract

import com.jess.arms.mvp.IView
import com.pelletia.library.api.Timers

interface CreateTimerViewContract : IView {
    fun showTimer(timer: Timers)
    override fun showMessage(message: String)
}
