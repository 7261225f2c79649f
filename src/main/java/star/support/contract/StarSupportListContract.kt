package star.support.contract

import bean.SupportStarBean
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import mvp.ljb.kt.contract.BasePresenter
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IViewContract

interface StarSupportListContract {

    interface IView : IViewContract {
        fun showSupportList(datas: MutableList<SupportStarBean>)
    }

    interface IPresenter : BasePresenter {
        fun getSupportList(page: Int)
    }

    interface IModel : IModelContract {
        fun getSupportList(page: Int): Observable<BaseResponse<BaseListBean<SupportStarBean>>>
    }
}
