/*
 * Pairs an OrderBaseModel with a VipBaseView through BasePresenter and holds four injected
 * framework services, none of which it reads itself.
 */
package mine.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import mine.main.contract.OrderBaseModel
import mine.main.contract.VipBaseView

/**
 * Declares no requests. Only the injected fields and BasePresenter behaviour apply here, and
 * onDestroy adds nothing.
 */
class MineGoodHistroyPresenter(model: OrderBaseModel, rootView: VipBaseView) :
    BasePresenter<OrderBaseModel, VipBaseView>(model, rootView) {
    /**
     * These fields are lateinit, so reading one before field injection runs throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onDestroy() {
        // Dropping this call would skip BasePresenter's own teardown, because the override
        // replaces it.
        super.onDestroy()
    }
}
