/*
 * Links ChooseSexAgeModelContract to ChooseSexAgeView through BasePresenter, which exposes them as
 * mModel and mRootView. It adds no request of its own, and none of its methods read the four
 * injected fields.
 */
package splash.main.mvp.presenter

import android.app.Application

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import splash.main.contract.ChooseSexAgeModelContract
import splash.main.contract.ChooseSexAgeView

class ChooseSexAgePresenter constructor(model: ChooseSexAgeModelContract, rootView: ChooseSexAgeView) : BasePresenter<ChooseSexAgeModelContract, ChooseSexAgeView>(model, rootView) {

    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * This only delegates to BasePresenter, so any teardown happens there.
     */
    override fun onDestroy() {
        super.onDestroy()

    }


}
