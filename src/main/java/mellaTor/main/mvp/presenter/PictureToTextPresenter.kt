/*
 * Presenter for the add-text screen. Its one action, loadColors, asks the model for the shared
 * colour list and hands that list to the view's showCommonColors. The other members are
 * Dagger-injected framework services and a pass-through onDestroy.
 */
package mellaTor.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.CommColor
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import mellaTor.main.contract.PictureToTextModelContract
import mellaTor.main.contract.PictureToTextViewContract

class PictureToTextPresenter @Inject constructor(model: PictureToTextModelContract, rootView: PictureToTextViewContract) :
        BasePresenter<PictureToTextModelContract, PictureToTextViewContract>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }


    fun loadColors() {
        // The request goes through bindLifecycleToDestory with the view before it is subscribed,
        // and results arrive in CommHandleSubscriber.onResult.
        mModel.getCommonColors().bindLifecycleToDestory(mRootView).subscribe(object : CommHandleSubscriber<BaseListBean<CommColor>>() {
            override fun onResult(bean: BaseListBean<CommColor>?) {
                // A null bean shows nothing, so the colour picker keeps whatever data it already
                // had.
                bean?.run {
                    mRootView.showCommonColors(list)
                }
            }
        })
    }
}
