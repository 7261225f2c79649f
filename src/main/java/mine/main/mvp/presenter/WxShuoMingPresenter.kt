/*
 * Pairs NotifyBaseModel with NotifyExtraView and starts no requests of its own. It only receives
 * injected collaborators and the base class's destroy handling.
 */
package mine.main.mvp.presenter

import android.app.Application

import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import mine.main.contract.NotifyBaseModel
import mine.main.contract.NotifyExtraView

/**
 * Both type parameters are nullable, so mModel and mRootView are nullable types here.
 */
class WxShuoMingPresenter @Inject constructor(
    model: NotifyBaseModel,
    rootView: NotifyExtraView
) :
    BasePresenter<NotifyBaseModel?, NotifyExtraView?>(model, rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader

    @Inject
    lateinit var appManager: com.jess.arms.integration.AppManager


    override fun onDestroy() {
        super.onDestroy()
    }
}
