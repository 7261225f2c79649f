/*
 * Presenter that connects `FansAndFllowContractModel` to its view and receives the usual injected
 * helpers. It issues no requests of its own, and its `onDestroy` only calls the base
 * implementation.
 */
package im.main.mvp.presenter

import android.app.Application

import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import im.main.mvp.contract.FansAndFllowContractModel
import im.main.contract.view.FansAndFllowContractView

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class FansAndFllowPresenter @Inject
constructor(model: FansAndFllowContractModel, rootView: FansAndFllowContractView) : BasePresenter<FansAndFllowContractModel, FansAndFllowContractView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader
    @Inject
    lateinit var appManager: AppManager
    override fun onDestroy() {
        super.onDestroy()
    }

}
