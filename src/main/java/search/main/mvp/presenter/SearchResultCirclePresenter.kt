/*
 * Loads one page of circle search results for a word and tells the view whether to replace its
 * list or extend it. loadCircleResults subscribes to the model's searchCircle observable through
 * bindLifecycleToDestory. A successful result goes to onResult, and a response error goes to
 * onRspError and then to the view's onFail.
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
import search.main.model.SearchCircleModel
import search.main.model.SearchCircleView
import search.main.net.SearchCircleResult

class SearchResultCirclePresenter(model: SearchCircleModel, rootView: SearchCircleView) : 
    BasePresenter<SearchCircleModel, SearchCircleView>(model,rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    fun loadCircleResults(page: Int, word: String) {
        val observable: Observable<BaseResponse<SearchCircleResult>> = mModel.searchCircle(page, word)
        observable.bindLifecycleToDestory(mRootView).subscribe(object : CommHandleSubscriber<SearchCircleResult>() {
            override fun onResult(result: SearchCircleResult?) {
                result?.let {
                    // Page 1 always calls showCircles with true, even when the list is empty. On
                    // later pages an empty list skips showCircles and calls showLoading. A
                    // non-empty list is appended with false and then hideLoading is called.
                    if (page == 1) {
                        mRootView.showCircles(true, result.list)
                    } else {
                        if (result.list.isNotEmpty()) {
                            mRootView.showCircles(false, result.list)
                            mRootView.hideLoading()
                        } else {
                            mRootView.showLoading()
                        }
                    }
                }
            }

            override fun onRspError(code: Int, msg: String, flag: Boolean) {
                // The parent handling runs first, and only then does the view get the message.
                super.onRspError(code, msg, flag)
                mRootView.onFail(msg)
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
