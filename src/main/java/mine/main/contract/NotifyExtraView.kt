/*
 * View contract with no members of its own beyond the framework IView.
 */
package mine.main.contract

interface NotifyExtraView : com.jess.arms.mvp.IView
