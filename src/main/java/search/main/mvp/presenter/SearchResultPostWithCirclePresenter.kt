/*
 * Drives the combined post-and-circle search screen. It builds tab pages and titles from the model
 * and fetches data for a word. loadCircle subscribes to searchPosts through bindLifecycleToDestory
 * and passes only the result's circle field to the view. Response errors reach the view through
 * onFail.
 */
package search.main.mvp.presenter

import android.app.Application
import androidx.fragment.app.Fragment
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import io.reactivex.Observable
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import search.main.model.SearchMainModel
import search.main.model.SearchCircleTabView
import search.main.net.SearchPostResult

class SearchResultPostWithCirclePresenter(model: SearchMainModel, rootView: SearchCircleTabView) :
    BasePresenter<SearchMainModel, SearchCircleTabView>(model, rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    fun searchFragments(word: String, sortType: Int): MutableList<Fragment> {
        // If mModel or the list that createFragments returns is null, the caller gets a new empty
        // mutable list instead.
        return mModel?.createFragments(word, sortType) ?: mutableListOf<Fragment>()
    }

    fun loadCircle(word: String) {
        val observable: Observable<BaseResponse<SearchPostResult>> = mModel.searchPosts(word)
        observable.bindLifecycleToDestory(mRootView).subscribe(object : CommHandleSubscriber<SearchPostResult>() {
            override fun onResult(result: SearchPostResult?) {
                result?.let {
                    // result.circle is handed over as it is, with no null or empty check of its
                    // own.
                    mRootView.showCircle(result.circle)
                }
            }

            override fun onRspError(code: Int, msg: String, flag: Boolean) {
                super.onRspError(code, msg, flag)
                // The parent handling runs before the message reaches the view.
                mRootView.onFail(msg)
            }
        })
    }

    fun loadSuggestions() {
        // A null from getTitles skips showTabs entirely, while SearchNewResultPresenter passes its
        // titles to the view unchecked.
        mModel?.getTitles()?.let { suggestions ->
            mRootView?.showTabs(suggestions)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
