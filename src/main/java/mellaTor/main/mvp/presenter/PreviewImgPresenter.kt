/*
 * Dagger-built presenter pairing PreviewImgModelContract with PreviewImgViewContract on top of
 * BasePresenter; it only holds field-injected services and defines no screen logic.
 */
package mellaTor.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import mellaTor.main.contract.PreviewImgModelContract
import mellaTor.main.contract.PreviewImgViewContract

class PreviewImgPresenter @Inject constructor(model: PreviewImgModelContract, rootView: PreviewImgViewContract) :
        BasePresenter<PreviewImgModelContract, PreviewImgViewContract>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var  application:Application
    @Inject
    lateinit var  imageLoader:ImageLoader
    @Inject
    lateinit var  appManager:AppManager

    /**
     * Only forwards to BasePresenter, so the base class does all of the teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
