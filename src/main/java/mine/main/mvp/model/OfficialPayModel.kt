/*
 * Order and status calls for the payment screen: loadOrderStatus creates an order through
 * MineApiDao.getPayInfo, and loadPayStatus checks it by order number through checkBuyResult. These
 * are the same two calls that BuyVipModel makes.
 */
package mine.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import javax.inject.Inject
import mine.main.contract.PayModel
import mine.main.net.MineApiDao
import mine.main.net.OrderResult
import mine.main.net.PayResult

class OfficialPayModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    PayModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun loadOrderStatus(
        goods_id: Int,
        paytype: Int,
        ext_age_period: String,
        ext_sex: String
    ): Observable<BaseResponse<OrderResult>> {
        // Passes an empty string as the fifth argument, where BuyVipModel.createOrder forwards its
        // caller's middleFrom.
        return MineApiDao.getPayInfo(goods_id, paytype, ext_age_period, ext_sex, "")
    }

    override fun loadPayStatus(order_num: String): Observable<BaseResponse<PayResult>> {
        return MineApiDao.checkBuyResult(order_num)
    }
}
