/*
 * Activity-scoped presenter that joins a NotifyExtraModel and a NotifyBaseView through
 * BasePresenter; it declares no actions of its own, receives the error handler, application, image
 * loader and app manager by field injection, and its onDestroy only calls the base class.
 */
package mine.main.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import mine.main.contract.NotifyExtraModel
import mine.main.contract.NotifyBaseView

@ActivityScope
class BindingPhonePresenter @Inject constructor(model: NotifyExtraModel, rootView: NotifyBaseView) :
    BasePresenter<NotifyExtraModel, NotifyBaseView>(model, rootView) {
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
