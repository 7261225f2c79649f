/*
 * Searches topics by keyword, one page at a time, and shows the matches in the custom tags view.
 * Each search is tied to the view's destroy lifecycle, and errors go to the base handling of
 * CommHandleSubscriber.
 */
package publish.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import publish.main.contract.CustomTagsModelContract
import publish.main.contract.CustomTagsViewContract
import publish.main.net.SearchTopicResult
import javax.inject.Inject

class CustomTagsPresenter @Inject constructor(model: CustomTagsModelContract, rootView: CustomTagsViewContract) :
    BasePresenter<CustomTagsModelContract, CustomTagsViewContract>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    fun searchTopics(keywords: String, page: Int) {
        // The safe calls make a null model skip the search without any callback. A null result is
        // dropped, so showSearchResult only ever receives a non-null result.
        mModel?.searchTopics(keywords, page)
            ?.bindLifecycleToDestory(mRootView)
            ?.subscribe(object : CommHandleSubscriber<SearchTopicResult>() {

                override fun onResult(result: SearchTopicResult?) {
                    result?.let { mRootView.showSearchResult(it) }
                }

                // Only the base error handling runs here. The view is not told about the failure
                // by this presenter.
                override fun onError(t: Throwable) {
                    super.onError(t)
                }

            })
    }

}
