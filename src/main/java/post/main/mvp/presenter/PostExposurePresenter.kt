/*
 * Reports and fetches exposure data for a post through ExposureApi, and passes each result, even a
 * null one, straight to ExposureView. Both calls use applyIoSchedulers and a CommHandleSubscriber
 * but are not bound to the view lifecycle. The constructor is injected, and four framework objects
 * are field-injected.
 */
package post.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.applyIoSchedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import post.main.contract.ExposureApi
import post.main.contract.ExposureView
import post.main.net.ExposedBean
import post.main.net.ExposureBean

class PostExposurePresenter : BasePresenter<ExposureApi, ExposureView> {

    @Inject
    lateinit var rxErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    @Inject constructor(model: ExposureApi, rootView: ExposureView) : super(model, rootView)

    /**
     * A null mModel skips the request silently, and null data still reaches showExposed.
     */
    fun reportExposedGoods(p_id: Int, goods_id: Int, like: String) {
        mModel?.getExposedList(p_id, goods_id, like)
            ?.applyIoSchedulers()
            ?.subscribe(object : CommHandleSubscriber<ExposedBean?>() {
                override fun onResult(data: ExposedBean?) {
                    mRootView?.showExposed(data)
                }

                // These overrides only call super, so error handling stays with
                // CommHandleSubscriber.
                override fun onError(t: Throwable) {
                    super.onError(t)
                }

                override fun onRspError(code: Int, msg: String, showError: Boolean) {
                    super.onRspError(code, msg, showError)
                }
            })
    }

    /**
     * Has the same shape as reportExposedGoods, but reads the exposure for p_id and hands it to
     * showExposure.
     */
    fun fetchExposure(p_id: Int) {
        mModel?.getExposure(p_id)
            ?.applyIoSchedulers()
            ?.subscribe(object : CommHandleSubscriber<ExposureBean?>() {
                override fun onResult(data: ExposureBean?) {
                    mRootView?.showExposure(data)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                }

                override fun onRspError(code: Int, msg: String, showError: Boolean) {
                    super.onRspError(code, msg, showError)
                }
            })
    }

    /**
     * Only delegates to BasePresenter's cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
