/*
 * Wires the circle-choosing model and view into BasePresenter and receives the error handler,
 * application, image loader and app manager by injection. It makes no calls of its own. It lives
 * in the fragment scope, and onDestroy only defers to the base class.
 */
package publish.main.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import publish.main.contract.ChooseCircleModelContract
import publish.main.contract.ChooseCircleViewContract
import javax.inject.Inject

@FragmentScope
class ChooseCirclePresenter @Inject constructor(model: ChooseCircleModelContract, rootView: ChooseCircleViewContract) :
    BasePresenter<ChooseCircleModelContract, ChooseCircleViewContract>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }
}
