/*
 * View contract with callbacks for success, for failure with code and message, and for retry.
 */
package mine.main.contract

interface SecondaryView : com.jess.arms.mvp.IView {
    fun onSubmitSuccess()
    fun onSecondaryFailed(code: Int, msg: String)
    fun onRetry()
}
