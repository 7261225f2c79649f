/*
 * Presenter joining SharedCircleModel and SharedCircleView with no requests of its own. It holds
 * four field-injected helpers and lets BasePresenter handle onDestroy.
 */
package circle.main.mvp.presenter

import android.app.Application
import circle.main.contract.SharedCircleModel
import circle.main.contract.SharedCircleView
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class CirclePresenter @Inject constructor(model: SharedCircleModel, rootView: SharedCircleView) : BasePresenter<SharedCircleModel, SharedCircleView>(model, rootView) {
    /**
     * Injected after construction; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var rxErrorHandler: RxErrorHandler
    @Inject lateinit var application: Application
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }
}
