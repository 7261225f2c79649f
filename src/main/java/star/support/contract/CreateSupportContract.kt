package star.support.contract

import bean.StarSupportDetail
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import mvp.ljb.kt.contract.BasePresenter
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IViewContract

interface CreateSupportContract {

    interface IView : IViewContract {
        fun onResult(data: StarSupportDetail)
    }

    interface IPresenter : BasePresenter {
        fun applyDetail()
    }

    interface IModel : IModelContract {
        fun applyDetail(): Observable<BaseResponse<StarSupportDetail>>
    }
}
