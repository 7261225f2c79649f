/*
 * SkinActivity gets this presenter through DaggerSkinActivityComponent, using a
 * SkinPresenterModule built from the activity, which serves as the SkinSearchView. It holds four
 * injected framework services and defines no requests of its own.
 */
package selroZo.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import selroZo.main.contract.SkinSearchModel
import selroZo.main.contract.SkinSearchView

/**
 * The four lateinit members come from field injection after construction, and reading one before
 * that throws UninitializedPropertyAccessException.
 */
class SkinPresenter(model: SkinSearchModel, rootView: SkinSearchView) : BasePresenter<SkinSearchModel, SkinSearchView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    /**
     * Only delegates to BasePresenter, so teardown matches the base class.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
