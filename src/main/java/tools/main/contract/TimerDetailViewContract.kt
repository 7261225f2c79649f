/*
 * View contract exposing a single onDeleted callback to its implementer.
 */
package tools.main.contract

import com.jess.arms.mvp.IView

interface TimerDetailViewContract : IView {
    fun onDeleted()
}
