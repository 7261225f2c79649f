/*
 * Drives the search index screen by asking SearchIndexModel for keyword suggestions, for
 * hot-search data combined with the first page of hot posts, and for later pages of hot posts,
 * then passing each result or error to the view. Each request runs inside launch, which is given
 * the model and mvpView and hands them back to the lambda. The refresh and paging streams are
 * bound to the view's lifecycle through AppLogger.bindLifecycle. The only state kept is the latest
 * suggestion subscription, which cancelSuggestSearch disposes.
 */
package search.presenter

import api.CommSubscribe
import com.android.valmevik.lordador.R
import com.common.ToastUtils
import com.valmevik.box.corelibrary.base.App
import com.valmevik.box.corelibrary.base.BaseResponse
import com.valmevik.box.corelibrary.utils.AppLogger
import com.valmevik.box.corelibrary.utils.ConnectionUtils
import com.valmevik.box.corelibrary.utils.launch
import lordador.utils.NetworkUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import module2020.new_search.java.search.contract.SearchIndexContract
import module2020.new_search.java.search.model.SearchIndexModel
import mvp.ljb.kt.presenter.BaseMvpPresenter
import search.bean.AutoCompleteKeywordsInfo
import search.bean.AutoCompleteKeywordsResultInfo
import search.bean.SearchHotPost
import search.main.net.SearchIndexNewBean
import search.bean.SearchIndexRefreshData

class SearchIndexPresenter :
    BaseMvpPresenter<SearchIndexContract.IView, SearchIndexContract.IModel>(),
    SearchIndexContract.IPresenter {
    /**
     * Overwritten in onSubscribe by each suggestion request, so it refers to the most recently
     * subscribed one.
     */
    private var mSuggestSearchDisposable: Disposable? = null

    override fun registerModel(): Class<SearchIndexModel> = SearchIndexModel::class.java

    /**
     * Suggestions reach the view only when the code is 200, data is present and its list has at
     * least one entry. An empty list leaves the view's current suggestions as they are, and any
     * other code shows the server message as a toast.
     */
    override fun suggestSearch(word: String) {
        launch(model, mvpView) { model, view ->
            model.suggestSearch(word)
                .subscribe(object : Observer<BaseResponse<AutoCompleteKeywordsResultInfo>> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {
                        // kept so that cancelSuggestSearch can drop a pending request
                        mSuggestSearchDisposable = d
                    }

                    override fun onNext(o: BaseResponse<AutoCompleteKeywordsResultInfo>) {
                        handleResponse(o)
                    }

                    private fun handleResponse(t: BaseResponse<AutoCompleteKeywordsResultInfo>) {
                        if (t.code == 200) {
                            t.data?.let { data ->
                                val list: List<AutoCompleteKeywordsInfo> = data.list
                                if (list.isNotEmpty()) {
                                    view.suggestSearchResult(list)
                                }
                            }
                        } else {
                            ToastUtils.show(t.msg)
                        }
                    }

                    // Failures are logged only while the network is available, and the view is not
                    // told in either case.
                    override fun onError(e: Throwable) {
                        if (NetworkUtils.isAvailable(App.getInstance())) {
                            CommSubscribe.logError(e)
                        }
                    }
                })
        }
    }

    /**
     * Disposing stops a pending suggestion response from reaching handleResponse. The call does
     * nothing when no request has subscribed yet or the last one is already disposed.
     */
    override fun cancelSuggestSearch() {
        if (mSuggestSearchDisposable != null && !mSuggestSearchDisposable!!.isDisposed) {
            mSuggestSearchDisposable!!.dispose()
        }
    }

    override fun refreshData() {
        launch(model, mvpView) { model, view ->
            val hotSearchObservable = model.hotSearch()
            val hotPostObservable = model.hotPost(1)

            // zip waits for one response from each call before emitting, so the view updates only
            // after both arrive, and an error from either call goes to onError.
            val observable: Observable<SearchIndexRefreshData> =
                Observable.zip(hotSearchObservable, hotPostObservable,
                    BiFunction<BaseResponse<SearchIndexNewBean>, BaseResponse<SearchHotPost>, SearchIndexRefreshData> { t1, t2 ->
                        if (t1.code == 200 && t2.code == 200) {
                            SearchIndexRefreshData(t1.data, t2.data.list, "")
                        } else {
                            // Both codes must be 200 to succeed. Otherwise the message is read
                            // from the hot-search response, whichever call failed. On success the
                            // empty string stands for no error.
                            SearchIndexRefreshData(null, null, t1.msg)
                        }
                    })

            observable.compose(AppLogger.bindLifecycle(view))
                .subscribe(object : Observer<SearchIndexRefreshData> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: SearchIndexRefreshData) {
                        handleResult(t)
                    }

                    private fun handleResult(t: SearchIndexRefreshData) {
                        // With either part null, the error page shows errorMsg, and nothing
                        // happens if that is null as well.
                        if (t.hotPostData != null && t.hotSearchData != null) {
                            t.hotSearchData?.let { t.hotPostData?.let { it1 -> view.refreshData(it, it1) } }
                        } else {
                            t.errorMsg?.let { view.showErrorPage(R.drawable.ic_circle_empty_message, it) }
                        }
                    }

                    // Offline failures show the default error page. Other failures are logged and
                    // show the exception message, or nothing if it is null.
                    override fun onError(e: Throwable) {
                        if (!ConnectionUtils.isConnected(App.getInstance())) {
                            view.showErrorPage()
                        } else {
                            CommSubscribe.logError(e)
                            e.message?.let { view.showErrorPage(R.drawable.ic_circle_empty_message, it) }
                        }
                    }
                })
        }
    }


    /**
     * Each page is passed to loadMoreData even when it is empty. An empty page or null data then
     * ends paging, while a non-empty page marks this load complete.
     */
    override fun loadMoreMoreData(page: Int) {
        launch(model, mvpView) { model, view ->
            model.hotPost(page)
                .compose(AppLogger.bindLifecycle(view))
                .subscribe(object : CommSubscribe<SearchHotPost> {


                    override fun onRspSuccess(data: SearchHotPost?) {
                        handlePost(data)
                    }

                    private fun handlePost(post: SearchHotPost?) {
                        if (post != null) {
                            view.loadMoreData(post.list)
                            if (post.list.isEmpty()) {
                                view.loadMoreEnd()
                            } else {
                                view.loadMoreComplete()
                            }
                        } else {
                            view.loadMoreEnd()
                        }
                    }

                    // A network failure marks the load as failed rather than ending paging.
                    override fun onNetWorkError() {
                        view.loadMoreFail()
                    }
                })
        }
    }
}
