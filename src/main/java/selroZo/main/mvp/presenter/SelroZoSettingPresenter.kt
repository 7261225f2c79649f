/*
 * Pairs a SkinCollectModel with a SkinCollectView under the BasePresenter contract. It adds four
 * framework dependencies and no request methods of its own, so any data flow goes through the
 * inherited mModel and mRootView.
 */
package selroZo.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import selroZo.main.contract.SkinCollectModel
import selroZo.main.contract.SkinCollectView

/**
 * The lateinit dependencies are injected after construction; reading any of them before the
 * component injects throws UninitializedPropertyAccessException.
 */
class SelroZoSettingPresenter(model: SkinCollectModel, rootView: SkinCollectView) : BasePresenter<SkinCollectModel, SkinCollectView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    /**
     * Adds no cleanup of its own, so destruction behaves exactly as in BasePresenter.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
