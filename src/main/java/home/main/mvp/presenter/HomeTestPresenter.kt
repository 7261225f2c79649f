/*
 * Gives the test screen a presenter that hands its model and view to BasePresenter through
 * constructor injection, with no requests or view updates of its own.
 */
package home.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import home.main.c.contract.HomeTestContractModel
import home.main.c.contract.HomeTestContractView
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Presenter for the test screen. It holds only injected dependencies, and onDestroy defers
 * entirely to BasePresenter.
 */
class HomeTestPresenter @Inject constructor(model: HomeTestContractModel, rootView: HomeTestContractView
) : BasePresenter<HomeTestContractModel, HomeTestContractView>(model, rootView) {
    /**
     * Dagger sets these after the constructor runs; reading any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var errorHandler: RxErrorHandler
    @Inject lateinit var application: Application
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var appManager: AppManager


    /**
     * Cleanup added here should keep the super call so BasePresenter's own teardown still runs.
     */
    override fun onDestroy() {
        super.onDestroy()
    }


}
