package cashout.mvp.model

import bean.CashOutRecord
import cashout.mvp.contract.CashOutRecordContract
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import dao.DynamicApi
import io.reactivex.Observable
import mvp.ljb.kt.model.BaseModel

class CashOutRecordModel : BaseModel(), CashOutRecordContract.IModel {

    override fun getRecords(): Observable<BaseResponse<BaseListBean<CashOutRecord>>> = DynamicApi.cashOutRecords()
}
