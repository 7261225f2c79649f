/*
 * Presenter that loads one page of albums into the album list view. loadAlbumList takes its page
 * number from getPage(), ties the request to the view's lifecycle and passes the result to
 * CommBaseListBeanSubscriber.
 */
package album.main.mvp.presenter

import album.main.contract.AlbumListModelApi
import album.main.contract.AlbumListView
import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommBaseListBeanSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class AlbumListPresenter
constructor(model: AlbumListModelApi, rootView: AlbumListView) : BasePresenter<AlbumListModelApi, AlbumListView>(model, rootView) {
    // These fields are lateinit and never set here, so reading one before assignment throws.
    lateinit var errorHandler: RxErrorHandler
    lateinit var application: Application
    lateinit var imageLoader: ImageLoader
    lateinit var repositoryManager: AppManager

    fun loadAlbumList() {
        // The subscriber gets both this presenter and the view.
        mModel.fetchAlbumList(getPage()).bindLifecycleToDestory(mRootView).subscribe(CommBaseListBeanSubscriber(this, mRootView))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
