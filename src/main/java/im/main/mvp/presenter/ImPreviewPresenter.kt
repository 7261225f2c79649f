/*
 * Presenter for ImPreviewView that holds the injected error handler, application, image loader and
 * app manager. It adds no requests or view calls beyond BasePresenter.
 */
package im.main.mvp.presenter

import android.app.Application

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import im.main.mvp.contract.ImPreviewContract
import im.main.contract.view.ImPreviewView

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class ImPreviewPresenter(model: ImPreviewContract, rootView: ImPreviewView) :
    BasePresenter<ImPreviewContract, ImPreviewView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /**
     * Only defers to BasePresenter's teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
