/*
 * Presenter with no requests of its own: it joins its model and view contracts through
 * BasePresenter, receives four fields by member injection, and on destroy leaves all teardown to
 * the base class.
 */
package widget.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import widget.main.contract.SmallWidgetModelContract
import widget.main.contract.SmallWidgetViewContract
import javax.inject.Inject

class SmallWidgetPresenter @Inject constructor(model: SmallWidgetModelContract, rootView: SmallWidgetViewContract) : BasePresenter<SmallWidgetModelContract, SmallWidgetViewContract>(model, rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }
}
