/*
 * View contract for VIP lists, details, orders, payments and a pay-loading state.
 */
package mine.main.contract

import com.jess.arms.mvp.IView
import mine.main.net.OrderResult
import mine.main.net.PayResult
import mine.main.net.VipList
import mine.main.net.VipListBean

interface VipView : IView {
    fun showVipList(result: VipList)
    fun showVipDetail(result: VipListBean)
    fun showVipListPage(result: VipListBean)
    /**
     * The order and pay results are nullable, so implementers must handle null.
     */
    fun showOrderResult(result: OrderResult?)
    fun showPayResult(result: PayResult?)
    fun showPayLoading()
}
