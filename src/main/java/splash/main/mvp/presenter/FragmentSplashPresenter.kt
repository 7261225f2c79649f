/*
 * Loads the app config for the splash fragment and reports the outcome to the view. The request is
 * bound to the view with bindLifecycleToDestory, and the response is saved through ConfigUtils
 * before the view is told. When asked, it also records the privacy version taken from the stored
 * config. A null body and a response error both end in showConfigError.
 */
package splash.main.mvp.presenter

import android.app.Application

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.ConfigInfo
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.AppCommonDataExt
import com.pelletia.library.custom.ConfigUtils
import com.pelletia.library.custom.bindLifecycleToDestory

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import splash.main.contract.FragmentSplashModelContract
import splash.main.contract.FragmentSplashView

class FragmentSplashPresenter constructor(model: FragmentSplashModelContract, rootView: FragmentSplashView) : BasePresenter<FragmentSplashModelContract, FragmentSplashView>(model, rootView) {

    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * 拉取配置，savePrivacy 为 true 时同时保存当前隐私协议版本
     */
    fun loadConfig(savePrivacy: Boolean = false) {
        mModel.getConfigInfo().bindLifecycleToDestory(mRootView).subscribe(object : CommHandleSubscriber<ConfigInfo>() {
            override fun onResult(bean: ConfigInfo?) {
                if (bean != null) {
                    // The config must be saved first, because the privacy version below is read
                    // back from ConfigUtils.configBean rather than from bean.
                    ConfigUtils.saveConfigInfo(bean)
                    if (savePrivacy) {
                        // If configBean or privacy_version is null, nothing is recorded, but the
                        // view still receives showConfigInfo.
                        ConfigUtils.configBean?.privacy_version?.let {
                            AppCommonDataExt.saveCurrentPrivacyVersion(it)
                        }
                    }
                    mRootView.showConfigInfo(bean)
                } else {
                    mRootView.showConfigError()
                }
            }

            override fun onRspError(code: Int, msg: String, showToast: Boolean) {
                // The shared error handling in super runs first, and then the view is told the
                // config failed.
                super.onRspError(code, msg, showToast)
                mRootView.showConfigError()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()

    }


}
