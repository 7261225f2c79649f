/*
 * Presenter that asks the SkinListModel for a page of skins and hands the result to a
 * SkinListView. The four services are lateinit fields filled by Dagger. Only requestSkinList does
 * any work.
 */
package selroZo.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommBaseListBeanSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import selroZo.main.contract.SkinListModel
import selroZo.main.contract.SkinListView
import selroZo.main.net.SkinListBean

class ImageSkinPresenter(model: SkinListModel, rootView: SkinListView) : BasePresenter<SkinListModel, SkinListView>(model, rootView) {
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

    /**
     * Passes type and page to the model and binds the stream to mRootView with
     * bindLifecycleToDestory. CommBaseListBeanSubscriber, built from this presenter and the view,
     * then handles the result list.
     */
    fun requestSkinList(type: Int) {
        mModel.getSkinList(type, page
        ).bindLifecycleToDestory(mRootView
        ).subscribe(CommBaseListBeanSubscriber<SkinListBean>(this, mRootView))
    }
}
