package find.mvp.contract

import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import mvp.ljb.kt.contract.BasePresenter
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IViewContract
import search.bean.SearchPostResult

/** Searching one user's posts by keyword, and reporting a post as a copy of one of them. */
interface SearchUserHomePageContract {

    interface IView : IViewContract {
        fun loadDataSuccess(dataList: SearchPostResult?, isRefreshData: Boolean)
        fun loadMoreEnd()
        fun loadMoreComplete()
        fun reportSuccess()

        /** A failed search shows the error page with the given picture. */
        fun defaultNetworkErrorView(resId: Int) {
            showErrorPage(resId, "请检查你的网络")
        }
    }

    interface IPresenter : BasePresenter {
        fun getSearchResult(t_uid: Int, keyword: String, isRefreshData: Boolean)
        fun reportPost(mPostId: Int, mReportTypeId: Int, mStealPostId: Int, extra: String)
    }

    interface IModel : IModelContract {
        fun getSearchUserPostResult(t_uid: Int, keyword: String, page: Int): Observable<BaseResponse<SearchPostResult>>
        fun reportPost(postId: Int, reportTypeId: Int, stealPostId: Int, extra: String): Observable<BaseResponse<String>>
    }
}
