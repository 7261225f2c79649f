/*
 * View contract receiving a nullable notify bean together with a refresh flag, or an error.
 */
package mine.main.contract

import mine.main.net.MineNotifyBean

interface NotifyView : com.jess.arms.mvp.IView {
    fun showNotify(bean: MineNotifyBean?, isRefresh: Boolean)
    fun showNotifyError(error: Throwable?)
}
