/*
 * Presenter for searching one user's posts by keyword with paging, and for reporting a post. Each
 * request comes from the model and is subscribed with a ResponseObserver (imported as
 * CommSubscribe) that is bound to the view's lifecycle, and its outcome is sent to view callbacks.
 * The page field is shared state: getSearchResult changes it before each request, and the success
 * callback reads it again to decide whether to replace or append results.
 */
package find.mvp.presenter

import observer.ResponseObserver as CommSubscribe
import com.android.valmevik.lordador.R
import com.valmevik.box.corelibrary.utils.RxUtils
import com.valmevik.box.corelibrary.utils.bindLifecycle
import com.valmevik.box.corelibrary.utils.withModelAndView
import com.common.ToastUtils
import find.mvp.contract.SearchUserHomePageContract
import find.mvp.model.SearchUserHomePageModel
import mvp.ljb.kt.presenter.BaseMvpPresenter
import search.bean.SearchPostResult

class SearchUserHomePagePresenter :
        BaseMvpPresenter<SearchUserHomePageContract.IView, SearchUserHomePageContract.IModel>(),
        SearchUserHomePageContract.IPresenter {

    /**
     * Current search page, 1-based. It is reset or advanced before each request is sent.
     */
    private var page: Int = 1

    override fun registerModel(): Class<SearchUserHomePageModel> {
        return SearchUserHomePageModel::class.java
    }

    override fun getSearchResult(t_uid: Int, keyword: String, isRefreshData: Boolean) {
        // A refresh sets page back to 1. For example, a refresh followed by two load-more calls
        // requests pages 1, 2 and then 3.
        if (isRefreshData) page = 1 else page++
        withModelAndView(getModel(), getMvpView()) { model, view ->
            bindLifecycle(model.getSearchUserPostResult(t_uid, keyword, page), view)
                    .subscribe(object : CommSubscribe<SearchPostResult> {
                        override fun onRspSuccess(data: SearchPostResult?) {
                            // The load-more state is finished first, whichever branch follows.
                            view.loadMoreComplete()
                            // A first page always replaces the shown data, even when data is null
                            // or empty.
                            if (page == 1) {
                                view.loadDataSuccess(data, true)
                            } else {
                                // On later pages, a null or empty list ends paging. Otherwise the
                                // results are appended, shown by the false flag.
                                if (data?.list.isNullOrEmpty()) view.loadMoreEnd() else view.loadDataSuccess(data, false)
                            }
                        }

                        override fun onNetWorkError() {
                            // A network failure on any page shows the default error view with the
                            // empty-message drawable.
                            view.defaultNetworkErrorView(R.drawable.ic_circle_empty_message)
                        }
                    })
        }
    }

    /**
     * Sends a report for a post with its type, the id of the post it is said to copy, and extra
     * text. Only success and network errors are handled here.
     */
    override fun reportPost(mPostId: Int, mReportTypeId: Int, mStealPostId: Int, extra: String) {
        withModelAndView(getModel(), getMvpView()) { model, view ->
            model.reportPost(mPostId, mReportTypeId, mStealPostId, extra)
                    .compose(RxUtils.bindLifecycle(view))
                    .subscribe(object : CommSubscribe<String> {
                        override fun onRspSuccess(data: String?) {
                            view.reportSuccess()
                        }

                        override fun onNetWorkError() {
                            ToastUtils.show("请检查你的网络")
                        }
                    })
        }
    }
}
