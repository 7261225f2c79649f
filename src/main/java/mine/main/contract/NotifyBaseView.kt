/*
 * Empty view contract that declares nothing on top of the framework IView.
 */
package mine.main.contract

interface NotifyBaseView : com.jess.arms.mvp.IView
