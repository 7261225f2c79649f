/*
 * Requests one page of log records from the model and passes that page's list, with the requested
 * page number, to the view. The stream is bound to the root view before subscribing, and results
 * arrive through CommHandleSubscriber.onResult.
 */
package mine.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import mine.main.contract.GoldLogModel2
import mine.main.contract.GoldLogView
import mine.main.net.GoldLogListBean

class GoldLogPresenter(model: GoldLogModel2, rootView: GoldLogView) :
    BasePresenter<GoldLogModel2, GoldLogView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * 加载金币记录
     */
    fun loadGoldLog(page: Int) {
        // The page argument is captured by the subscriber and returned unchanged in showGoldLog,
        // so a reply is always paired with the page that was asked for; a null mModel skips the
        // request.
        mModel?.loadGoldLog(page)
            ?.bindLifecycleToDestory(mRootView)
            ?.subscribe(object : CommHandleSubscriber<GoldLogListBean>() {
                override fun onResult(bean: GoldLogListBean?) {
                    // A null bean produces no view call, so the view gets neither a list nor a
                    // page number for that request.
                    if (null != bean) {
                        mRootView.showGoldLog(bean.list, page)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
