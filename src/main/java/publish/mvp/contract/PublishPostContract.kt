package publish.mvp.contract

import com.pelletia.library.api.BaseResponse
import find.model.CqyMsgBean
import io.reactivex.Observable
import mvp.ljb.kt.contract.BasePresenter
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IViewContract
import publish.bean.PostTypeBean

/** The old publish-type chooser: the kinds of post one can publish, and whether the make-friends card may be posted. */
interface PublishPostContract {

    interface IView : IViewContract {
        fun onPostTypeData(list: List<PostTypeBean>)

        fun onCQYPublishState(bean: CqyMsgBean?)

        fun showLoading()

        fun hideLoading()
    }

    interface IPresenter : BasePresenter {
        fun getPostTypeData()

        fun getCQYPublishState()
    }

    interface IModel : IModelContract {
        /** The kinds of post, in display order. */
        val postTypeData: List<PostTypeBean>

        fun getCQYPublishState(): Observable<BaseResponse<CqyMsgBean>>
    }
}
