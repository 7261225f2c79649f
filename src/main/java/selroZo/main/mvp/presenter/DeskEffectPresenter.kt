/*
 * Presenter that pairs a SkinPreviewModel with a SkinPreviewView through BasePresenter and has no
 * methods beyond teardown. The four services are lateinit fields filled by Dagger, so reading one
 * before injection throws UninitializedPropertyAccessException.
 */
package selroZo.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import selroZo.main.contract.SkinPreviewModel
import selroZo.main.contract.SkinPreviewView

class DeskEffectPresenter(model: SkinPreviewModel, rootView: SkinPreviewView) : BasePresenter<SkinPreviewModel, SkinPreviewView>(model, rootView) {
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
