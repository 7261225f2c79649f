/*
 * Presenter pairing a GoodsBaseModel with a GoodsBaseView that makes no requests of its own. The
 * base class keeps the model and view, while the four injected fields are set by the injector
 * rather than by the constructor.
 */
package mine.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import mine.main.contract.GoodsBaseModel
import mine.main.contract.GoodsBaseView

class FeedBackPresenter(model: GoodsBaseModel, rootView: GoodsBaseView) :
    BasePresenter<GoodsBaseModel, GoodsBaseView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Adds nothing beyond the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
