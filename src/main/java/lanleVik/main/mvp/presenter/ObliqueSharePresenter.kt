/*
 * Presenter for the share screen. It wires the share model and view through BasePresenter and
 * receives the error handler, application, image loader and app manager by field injection, but it
 * makes no requests of its own.
 */
package lanleVik.main.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import lanleVik.main.contract.ObliqueShareModelContract
import lanleVik.main.contract.ObliqueShareViewContract

@ActivityScope
class ObliqueSharePresenter @Inject
constructor(model: ObliqueShareModelContract, rootView: ObliqueShareViewContract)
    : BasePresenter<ObliqueShareModelContract, ObliqueShareViewContract>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /**
     * 释放资源
     */
    override fun onDestroy() {
        // Leaves cleanup entirely to BasePresenter.
        super.onDestroy()
    }

}
