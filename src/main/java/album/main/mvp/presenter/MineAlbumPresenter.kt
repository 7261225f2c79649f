/*
 * Presenter for the album lists on a user's page. Two loaders fetch a page of either a given
 * user's collected albums or the cared albums and pass it to CommBaseListBeanSubscriber.
 * deleteAlbum cancels a collected album and tells the view which row to drop. Every request is
 * bound to the view's lifecycle before subscribing.
 */
package album.main.mvp.presenter

import album.main.contract.MineAlbumModelApi
import album.main.contract.MineAlbumView
import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommBaseListBeanSubscriber
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class MineAlbumPresenter
constructor(
    model: MineAlbumModelApi, rootView: MineAlbumView
) :
    BasePresenter<MineAlbumModelApi, MineAlbumView>(model, rootView) {
    lateinit var errorHandler: RxErrorHandler

    lateinit var application: Application

    lateinit var imageLoader: ImageLoader

    lateinit var repositoryManager: AppManager

    // The id picks the album on the server. The index only tells the view which row to remove, so
    // the caller must pass the position that matches the id.
    fun deleteAlbum(id: Int, index: Int) {
        mModel.cancelCollectBox(id).bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<String>() {
                // Runs only through CommHandleSubscriber's success path, and the String body is
                // ignored.
                override fun onResult(bean: String?) {
                    mRootView.onAlbumRemoved(index)
                }
            })
    }

    // Unlike loadCareAlbums, this asks for a specific user's albums, passing userId and page
    // unchanged.
    fun loadUserAlbums(userId: Int, page: Int) {
        mModel.getCollectBoxListByPage(userId, page)
            .bindLifecycleToDestory(mRootView)
            .subscribe(CommBaseListBeanSubscriber(this, mRootView))
    }

    fun loadCareAlbums(page: Int) {
        mModel.getCollectBoxList(page).bindLifecycleToDestory(mRootView)
            .subscribe(CommBaseListBeanSubscriber(this, mRootView))
    }
}
