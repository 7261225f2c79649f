/*
 * Fetches one URL from the model and hands it to the view. loadMallUrl runs the model's loadMall
 * stream through bindLifecycleToDestory with the root view, then subscribes a CommHandleSubscriber
 * whose onResult passes a non-null url to showFieldError; nothing else reaches the view.
 */
package mine.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import mine.main.contract.EditFieldView
import mine.main.contract.MallModel
import mine.main.net.MallBean

class GoldCentrePresenter(model: MallModel, rootView: EditFieldView) :
    BasePresenter<MallModel, EditFieldView>(model, rootView) {
    /**
     * These are lateinit, so reading any of them before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * 获取商城地址
     */
    fun loadMallUrl() {
        // The safe calls make the whole chain a no-op when mModel is null: no request is made and
        // the view gets no callback.
        mModel?.loadMall()
            ?.bindLifecycleToDestory(mRootView)
            ?.subscribe(object : CommHandleSubscriber<MallBean>() {
                override fun onResult(bean: MallBean?) {
                    // A null bean and a bean with a null url both end silently.
                    if (null != bean) {
                        bean.url?.let {
                            mRootView.showFieldError(it)
                        }
                    }
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
