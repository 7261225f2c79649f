/*
 * Dagger-built presenter that joins MellaTorModelContract to MellaTorViewContract through the
 * MVPArms BasePresenter and holds field-injected framework services, adding no behaviour of its
 * own.
 */
package mellaTor.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import mellaTor.main.contract.MellaTorModelContract
import mellaTor.main.contract.MellaTorViewContract

class MellaTorPresenter @Inject constructor(model: MellaTorModelContract, rootView: MellaTorViewContract) :
        BasePresenter<MellaTorModelContract, MellaTorViewContract>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var  application:Application
    @Inject
    lateinit var  imageLoader:ImageLoader
    @Inject
    lateinit var  appManager:AppManager

    /**
     * Does nothing beyond the BasePresenter teardown, so any cleanup added here must keep the
     * super call.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
