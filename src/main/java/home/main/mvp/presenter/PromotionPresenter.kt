/*
 * Asks the model for the scene configuration and passes it to the view. Any failure is also
 * reported to the view. The request is bound to the view through bindLifecycleToDestory before
 * subscribing.
 */
package home.main.mvp.presenter

import android.app.Application

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory

import home.main.c.contract.SceneContractModel
import home.main.c.contract.SceneContractView
import home.main.net.SceneResp

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class PromotionPresenter (model: SceneContractModel, rootView: SceneContractView) :
    BasePresenter<SceneContractModel, SceneContractView>(model, rootView) {

    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Requests the scene config and passes it to the view; any failure is reported to the view as well.
     */
    fun loadSceneConfig(){
        // Every step is null-safe. If mModel or any link in the chain is null, no request is made
        // and the view receives neither callback.
        mModel?.getSceneConfig()?.bindLifecycleToDestory(mRootView)?.subscribe(object :
            CommHandleSubscriber<SceneResp>() {
            override fun onResult(t: SceneResp?) {
                // A null result is dropped silently, so the view gets neither the config nor an
                // error.
                if(t!=null) {
                    mRootView?.showSceneConfig(t)
                }
            }

            override fun onError(t: Throwable) {
                super.onError(t)

                mRootView?.showSceneConfigError()
            }

            // Response errors and thrown errors both end in the same showSceneConfigError, so the
            // view cannot tell them apart.
            override fun onRspError(t: Int, msg: String, aa: Boolean) {
                super.onRspError(t, msg, aa)

                mRootView?.showSceneConfigError()
            }
        })

    }
}
