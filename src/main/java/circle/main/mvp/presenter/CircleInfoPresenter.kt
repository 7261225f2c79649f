/*
 * Presenter for a circle information screen. It loads the circle's data for display and sends a
 * quit request, whose success the view hears as onCircleDeleted.
 */
package circle.main.mvp.presenter

import android.app.Application
import circle.main.contract.CircleDetailView
import circle.main.contract.CircleInfoModel2
import circle.main.net.CircleHomePageData
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class CircleInfoPresenter @Inject constructor(model: CircleInfoModel2, rootView: CircleDetailView) :
    BasePresenter<CircleInfoModel2, CircleDetailView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader

    fun submitCircleInfo(circleId: Int) {
        // Sends quitCircle for circleId; the returned string is ignored, and success calls
        // onCircleDeleted. There is no onRspError override, so a failure gives the view no
        // callback from here.
        mModel.quitCircle(circleId)
            .bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<String>() {
                override fun onResult(s: String?) {
                    mRootView.onCircleDeleted()
                }

            })
    }

    fun loadCircleInfo(cid: Int) {
        // Yields the same CircleHomePageData type as the home-page fetch. A non-null result goes
        // to showCircleDetail, and a null one is dropped.
        mModel.fetchCircleInfo(cid).bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<CircleHomePageData>() {
                override fun onResult(data: CircleHomePageData?) {
                    data?.let {
                        mRootView.showCircleDetail(it)
                    }
                }
                // The base error handling runs before msg is passed to onFail.
                override fun onRspError(code: Int, msg: String, flag: Boolean) {
                    super.onRspError(code, msg, flag)
                    mRootView.onFail(msg)
                }
            })

    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
