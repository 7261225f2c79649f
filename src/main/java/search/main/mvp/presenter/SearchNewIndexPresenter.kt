/*
 * Fetches the hot-search data once per call and hands it to the view. loadHotSearch subscribes to
 * the model's hotSearch observable after passing it through bindLifecycleToDestory with the view,
 * and a CommHandleSubscriber receives the unwrapped result. The injected fields are filled by
 * field injection after construction, so reading them before injection throws.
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
import search.main.model.HotSearchModel
import search.main.model.HotSearchView
import search.main.net.SearchIndexNewBean

class SearchNewIndexPresenter(model: HotSearchModel, rootView: HotSearchView) : 
    BasePresenter<HotSearchModel, HotSearchView>(model,rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    fun loadHotSearch() {
        val observable: Observable<BaseResponse<SearchIndexNewBean>> = mModel.hotSearch()
        observable.bindLifecycleToDestory(mRootView).subscribe(object : CommHandleSubscriber<SearchIndexNewBean>() {
            override fun onResult(bean: SearchIndexNewBean?) {
                // A null result is dropped, so showHotSearch is never called with null and the
                // view keeps whatever it already shows.
                bean?.let {
                    mRootView.showHotSearch(bean)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
