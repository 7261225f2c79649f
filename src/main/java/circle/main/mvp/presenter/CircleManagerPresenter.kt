/*
 * Presenter joining CircleModelMarker to CircleViewMarker with no request logic of its own. It
 * only receives four field-injected helpers and passes onDestroy straight to BasePresenter.
 */
package circle.main.mvp.presenter

import android.app.Application
import circle.main.contract.CircleModelMarker
import circle.main.contract.CircleViewMarker
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class CircleManagerPresenter @Inject constructor(
    model: CircleModelMarker,
    rootView: CircleViewMarker
): BasePresenter<CircleModelMarker, CircleViewMarker>(model, rootView) {
    /**
     * Injected after construction; reading one of these earlier throws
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
