/*
 * Presenter for a circle's home page. One method fetches the page data and hands it to the view.
 * The other sends a delete request for a circle and then asks the view to show that circle by id.
 * The two requests are independent and keep no state in the presenter.
 */
package circle.main.mvp.presenter

import android.app.Application
import circle.main.contract.CircleDetailModel2
import circle.main.contract.CircleHomeView
import circle.main.net.CircleHomePageData
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class CircleDetailPresenter @Inject constructor(model: CircleDetailModel2, rootView: CircleHomeView) :
    BasePresenter<CircleDetailModel2, CircleHomeView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader

    fun toggleFollow(circleId: Long) {
        // The returned string is ignored, and on success the view is given back the same circleId.
        // There is no onRspError override, so on failure this method gives the view no callback.
        mModel.deleteCircle(circleId)
            .bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<String>() {
                override fun onResult(s: String?) {
                    mRootView.showCircleById(circleId)
                }

            })
    }

    fun loadCircleDetail(cid: Int) {
        mModel.fetchCircleDetail(cid).bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<CircleHomePageData>() {
                override fun onResult(data: CircleHomePageData?) {
                    data?.let {
                        mRootView.showHomePage(it)
                    }
                }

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
