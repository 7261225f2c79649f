package module.circle.java.find.ui.activity.contract

import androidx.lifecycle.MutableLiveData
import find.bean.UserCircleResultInfo
import mvp.ljb.kt.contract.BasePresenter
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IViewContract

/** The page of the circles a user has joined (the signed-in user may also reorder them). */
interface MineCircleActivityContract {

    interface IView : IViewContract {
        /** One page of the user's circles; isRefresh is true for the first page. */
        fun onGetTaCircles(mineCircleListBean: UserCircleResultInfo?, isRefresh: Boolean)

        fun onSortCircles(msg: String)
    }

    interface IPresenter : BasePresenter {
        fun getTaCircles(userId: Int, page: Int)

        /** circleIds: the ids in their new order, comma-joined. */
        fun sortCircles(circleIds: String)
    }

    interface IModel : IModelContract {
        fun getTaCircles(userId: Int, page: Int): MutableLiveData<UserCircleResultInfo>

        fun sortCircles(circleIds: String): MutableLiveData<Any>
    }

    /** The model the page's presenter makes. */
    interface MineCircleIModel : IModel
}
