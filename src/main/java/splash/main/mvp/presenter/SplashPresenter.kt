/*
 * Links SplashModelContract to SplashView through BasePresenter, which exposes them as mModel and
 * mRootView. It defines no request methods, and none of its methods read the four injected fields.
 */
package splash.main.mvp.presenter

import android.app.Application

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import splash.main.contract.SplashModelContract
import splash.main.contract.SplashView

class SplashPresenter constructor(model: SplashModelContract, rootView: SplashView) : BasePresenter<SplashModelContract, SplashView>(model, rootView) {

    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: ImageLoader

    @Inject
    lateinit var imageLoader: AppManager

    /**
     * This only delegates to BasePresenter, so any teardown happens there.
     */
    override fun onDestroy() {
        super.onDestroy()

    }


}
