/*
 * Model contract for payment: loadOrderStatus takes the pay channel and goods fields, and
 * loadPayStatus looks up a trade number string.
 */
package mine.main.contract

import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import mine.main.net.OrderResult
import mine.main.net.PayResult

interface PayModel : com.jess.arms.mvp.IModel {
    fun loadOrderStatus(payChannel: Int, goodsId: Int, goodsName: String, goodsTypeId: String): Observable<BaseResponse<OrderResult>>
    fun loadPayStatus(outTradeNo: String): Observable<BaseResponse<PayResult>>
}
