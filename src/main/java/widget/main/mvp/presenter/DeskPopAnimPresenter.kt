/*
 * Presenter with no requests of its own: it pairs its model and view contracts through
 * BasePresenter, receives four injected collaborators, and on destroy leaves all teardown to the
 * base class.
 */
package widget.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import widget.main.contract.DeskPopAnimModelContract
import widget.main.contract.DeskPopAnimViewContract
import javax.inject.Inject

class DeskPopAnimPresenter @Inject constructor(model: DeskPopAnimModelContract, rootView: DeskPopAnimViewContract) : BasePresenter<DeskPopAnimModelContract, DeskPopAnimViewContract>(model, rootView) {

@Inject lateinit var errorHandler: RxErrorHandler
@Inject lateinit var application: Application
@Inject lateinit var imageLoader: ImageLoader
@Inject lateinit var appManager: AppManager

override fun onDestroy() {
super.onDestroy()
}
}
