/*
 * Model contract for orders: it redeems a code, loads the VIP list, creates an order and pays an
 * order by id.
 */
package mine.main.contract

import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import mine.main.net.OrderResult
import mine.main.net.PayResult
import mine.main.net.VipList

interface OrderModel : com.jess.arms.mvp.IModel {
    fun redeemCode(code: String): Observable<BaseResponse<com.pelletia.library.api.EmptyBean>>
    fun loadVipList(): Observable<BaseResponse<VipList>>
    /**
     * createOrder takes the product id as an Int and answers with an OrderResult, while payOrder
     * takes the order id as a String.
     */
    fun createOrder(payType: Int, productId: Int, goodsName: String, phone: String, personWX: String): Observable<BaseResponse<OrderResult>>
    fun payOrder(orderId: String): Observable<BaseResponse<PayResult>>
}
