/*
 * View contract receiving nullable order and pay results, so both need null handling.
 */
package mine.main.contract

import mine.main.net.OrderResult
import mine.main.net.PayResult

interface PayView : com.jess.arms.mvp.IView {
    fun showOrderStatus(result: OrderResult?)
    fun showPayStatus(result: PayResult?)
}
