package star.support.contract

import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import mvp.ljb.kt.contract.BasePresenter
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IViewContract

interface ApplySupportContract {

    interface IView : IViewContract {
        fun applySuccess()
    }

    interface IPresenter : BasePresenter {
        fun applySupport(title: String, stime: String, etime: String, icon: String, bg_img: String, desc: String)
    }

    interface IModel : IModelContract {
        fun applySupport(title: String, stime: String, etime: String, icon: String, bg_img: String, desc: String): Observable<BaseResponse<Any>>
    }
}
