package cashout.mvp.contract

import bean.CashOutRecord
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import mvp.ljb.kt.contract.BasePresenter
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IViewContract

interface CashOutRecordContract {

    interface IView : IViewContract {
        fun onEmpty()
        fun onRecord(records: MutableList<CashOutRecord>)
    }

    interface IPresenter : BasePresenter {
        fun getRecords()
    }

    interface IModel : IModelContract {
        fun getRecords(): Observable<BaseResponse<BaseListBean<CashOutRecord>>>
    }
}
