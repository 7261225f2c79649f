/*
 * Presenter that joins a SkinUserModel to a SkinUserView through BasePresenter.
 * SkinSettingActivity builds it through Dagger, and its four injected lateinit services are left
 * unused by any method here.
 */
package selroZo.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import selroZo.main.contract.SkinUserModel
import selroZo.main.contract.SkinUserView

class SkinSettingPresenter(model: SkinUserModel, rootView: SkinUserView) : BasePresenter<SkinUserModel, SkinUserView>(model, rootView) {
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
