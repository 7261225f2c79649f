/*
 * Hands a model and a view to BasePresenter for one activity-scoped component, with four more
 * collaborators set by field injection after construction; none of its own code calls the model or
 * the view.
 */
package post.main.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import post.main.contract.SlidOnlyImgPreviewApi
import post.main.contract.SlidOnlyImgPreviewView
import javax.inject.Inject

/**
 * Holds only injected collaborators and issues no requests. onDestroy just defers to
 * BasePresenter.
 */
@ActivityScope
class SlidOnlyImgPreviewPresenter
/**
 * Instances come only from the injector through this constructor, so both the model and view types
 * need bindings in the component.
 */
@Inject
constructor(model: SlidOnlyImgPreviewApi, rootView: SlidOnlyImgPreviewView) : BasePresenter<SlidOnlyImgPreviewApi, SlidOnlyImgPreviewView>(model, rootView) {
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
