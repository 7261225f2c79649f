/*
 * Presenter that links a SkinHomeModel to a SkinHomeView through BasePresenter and issues no
 * requests of its own. Its four framework services are injected into lateinit fields, so none can
 * be read until Dagger has injected this presenter.
 */
package selroZo.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import selroZo.main.contract.SkinHomeModel
import selroZo.main.contract.SkinHomeView

class AlbumSkinPresenter(model: SkinHomeModel, rootView: SkinHomeView) : BasePresenter<SkinHomeModel, SkinHomeView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    override fun onDestroy() {
        // Only defers to BasePresenter; there is no state of its own to release.
        super.onDestroy()
    }

}
