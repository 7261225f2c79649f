/*
 * Presenter with no requests of its own: it links the jump target's model and view contracts
 * through BasePresenter, takes four injected collaborators, and on destroy leaves all teardown to
 * the base class.
 */
package widget.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import widget.main.contract.Jump2TargetModelContract
import widget.main.contract.Jump2TargetViewContract
import javax.inject.Inject

class jump2TartgetPresenter @Inject constructor(model: Jump2TargetModelContract, rootView: Jump2TargetViewContract) : BasePresenter<Jump2TargetModelContract, Jump2TargetViewContract>(model, rootView) {

@Inject lateinit var errorHandler: RxErrorHandler
@Inject lateinit var application: Application
@Inject lateinit var imageLoader: ImageLoader
@Inject lateinit var appManager: AppManager

override fun onDestroy() {
super.onDestroy()
}
}
