/*
 * Drives VIP purchase: loadVipList fetches the offers, createOrder turns a chosen goods_id and pay
 * type into an OrderResult, and payOrder then queries the outcome by order number. redeemCode is a
 * separate single call. All four return MineApiDao's Observable unchanged, with no state kept
 * between the calls.
 */
package mine.main.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.EmptyBean
import io.reactivex.Observable
import javax.inject.Inject
import mine.main.contract.OrderModel
import mine.main.net.MineApiDao
import mine.main.net.OrderResult
import mine.main.net.PayResult
import mine.main.net.VipList

class BuyVipModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OrderModel {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun loadVipList(): Observable<BaseResponse<VipList>> {
        return MineApiDao.getBuyVipList()
    }


    /**
     * Despite its name, this makes no payment; it calls checkBuyResult, the same status query that
     * OfficialPayModel.loadPayStatus uses.
     */
    override fun payOrder(order_num: String): Observable<BaseResponse<PayResult>> {
        return MineApiDao.checkBuyResult(order_num)
    }

    override fun createOrder(
        goods_id: Int,
        paytype: Int,
        ext_age_period: String,
        ext_sex: String,
        middleFrom: String,
    ): Observable<BaseResponse<OrderResult>> {
        return MineApiDao.getPayInfo(goods_id, paytype, ext_age_period, ext_sex, middleFrom)
    }

    /**
     * Forwards contract_str unchanged to MineApiDao.cancelGoon.
     */
    override fun redeemCode(contract_str: String): Observable<BaseResponse<EmptyBean>> {
        return MineApiDao.cancelGoon(contract_str)
    }
}
