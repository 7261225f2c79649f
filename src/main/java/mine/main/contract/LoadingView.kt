/*
 * View contract that adds a single onSkeletonDone callback to the framework IView.
 */
package mine.main.contract

interface LoadingView : com.jess.arms.mvp.IView {
    fun onSkeletonDone()
}
