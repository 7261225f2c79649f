/*
 * Receives the outcome of an original report submission, as either a failure or a success
 * callback.
 */
package post.main.contract

import com.jess.arms.mvp.IView

interface ReportOriginalView : IView {
    fun onOriginalFailed()
    fun onOriginalSubmitted()
}
