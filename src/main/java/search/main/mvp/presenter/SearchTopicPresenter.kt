/*
 * Loads one page of topic search results for the given keywords. The page number is passed through
 * to the view, so the view decides whether to replace its list or append to it. The loading
 * indicator is managed only for pages after the first.
 */
package search.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import io.reactivex.Observable
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import search.main.model.SearchTopicModel2
import search.main.model.SearchTopicView
import search.main.net.SearchTopicResult

class SearchTopicPresenter(model: SearchTopicModel2, rootView: SearchTopicView) : 
    BasePresenter<SearchTopicModel2, SearchTopicView>(model,rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    fun loadTopics(keywords: String, page: Int) {
        val observable: Observable<BaseResponse<SearchTopicResult>> = mModel.searchTopics(keywords, page)
        observable.bindLifecycleToDestory(mRootView).subscribe(object : CommHandleSubscriber<SearchTopicResult>() {
            override fun onResult(result: SearchTopicResult?) {
                result?.let {
                    // showTopics runs for every non-null result, even when the list is null or
                    // empty, and it runs before the loading decision.
                    mRootView.showTopics(page, result.list)

                    if (page != 1) {
                        // isNullOrEmpty treats a null list like an empty one, so page 2 with a
                        // null list also calls showLoading.
                        if (result.list.isNullOrEmpty()) {
                            mRootView.showLoading()
                        } else {
                            mRootView.hideLoading()
                        }
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
