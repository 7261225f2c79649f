/*
 * Loads one page of post search results, filtered by keyword, featureType, page and sortType, and
 * hands them to the view. Unlike the presenters that use CommHandleSubscriber, it subscribes with
 * two plain Consumers. So the raw BaseResponse arrives here and its data field is unwrapped by
 * hand. Any stream error goes to onFail as text built by ErrorDetailUtil.
 */
package search.main.mvp.presenter

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.base.ErrorDetailUtil
import com.pelletia.library.custom.bindLifecycleToDestory
import io.reactivex.functions.Consumer
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import search.main.model.SearchPostModel
import search.main.model.SearchPostView
import search.main.net.SearchPostResult

class SearchResultPostPresenter(model: SearchPostModel, rootView: SearchPostView) : 
    BasePresenter<SearchPostModel, SearchPostView>(model,rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    fun loadPosts(activity: FragmentActivity, keyWords: String, featureType: Int, page: Int, sortType: Int) {
        // The request runs on the schedulers set by applyIoSchedulers and ends with the page.
        mModel.searchPost(keyWords, featureType, page, sortType)
                .bindLifecycleToDestory(mRootView)
                .subscribe(object : Consumer<BaseResponse<SearchPostResult>> {
                    override fun accept(response: BaseResponse<SearchPostResult>?) {
                        // A null response or null data shows nothing and leaves the loading state
                        // untouched.
                        response?.let {
                            it.data?.let { result ->
                                val list = result.list
                                // Page 1 replaces the list. Later pages always call showPosts with
                                // false, even for an empty list, and the circle presenter does not
                                // do this. An empty page then calls showLoading, and a non-empty
                                // page calls hideLoading. For example, page 3 with zero posts
                                // appends nothing and then calls showLoading.
                                if (page == 1) {
                                    mRootView.showPosts(true, list)
                                } else {
                                    mRootView.showPosts(false, list)
                                    if (list.isEmpty()) {
                                        mRootView.showLoading()
                                    } else {
                                        mRootView.hideLoading()
                                    }
                                }
                            }
                        }
                    }
                }, Consumer<Throwable> { e ->
                    mRootView.onFail(ErrorDetailUtil.detailError(e))
                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
