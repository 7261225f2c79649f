/*
 * Presenter with no requests of its own: it joins the dialog's model and view contracts through
 * BasePresenter, takes four injected collaborators, and on destroy leaves all cleanup to the base
 * class.
 */
package widget.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import widget.main.contract.DialogModelContract
import widget.main.contract.DialogViewContract
import javax.inject.Inject

class DialogPresenter @Inject constructor(model: DialogModelContract, rootView: DialogViewContract) : BasePresenter<DialogModelContract, DialogViewContract>(model, rootView) {

@Inject lateinit var errorHandler: RxErrorHandler
@Inject lateinit var application: Application
@Inject lateinit var imageLoader: ImageLoader
@Inject lateinit var appManager: AppManager

override fun onDestroy() {
super.onDestroy()
}
}
