/*
 * Dagger-built presenter joining VindicateShareModelContract and VindicateShareViewContract
 * through BasePresenter; apart from its field-injected services it adds nothing.
 */
package mellaTor.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import mellaTor.main.contract.VindicateShareModelContract
import mellaTor.main.contract.VindicateShareViewContract

class VindicateSharePresenter @Inject constructor(model: VindicateShareModelContract, rootView: VindicateShareViewContract) :
        BasePresenter<VindicateShareModelContract, VindicateShareViewContract>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var  application:Application
    @Inject
    lateinit var  imageLoader:ImageLoader
    @Inject
    lateinit var  appManager:AppManager

    /**
     * Pass-through to BasePresenter.onDestroy, which keeps the base lifecycle cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
