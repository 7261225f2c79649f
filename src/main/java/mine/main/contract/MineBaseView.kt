/*
 * Empty view contract with no members beyond the framework IView interface.
 */
package mine.main.contract

interface MineBaseView : com.jess.arms.mvp.IView
