/*
 * Connects UserAlbumListView to UserAlbumListModelApi through BasePresenter and adds no behaviour
 * of its own. The constructor's model and view go straight to the base class.
 */
package album.main.mvp.presenter

import album.main.contract.UserAlbumListModelApi
import album.main.contract.UserAlbumListView
import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Issues no requests. onDestroy defers entirely to BasePresenter.
 */
class UserAlbumListPresenter
constructor(model: UserAlbumListModelApi, rootView: UserAlbumListView) : BasePresenter<UserAlbumListModelApi, UserAlbumListView>(model, rootView) {
    // None of these four lateinit fields is set by the constructor. Any read before assignment
    // throws UninitializedPropertyAccessException.
    lateinit var errorHandler: RxErrorHandler
    lateinit var application: Application
    lateinit var imageLoader: ImageLoader
    lateinit var repositoryManager: AppManager



    override fun onDestroy() {
        super.onDestroy()
    }
}
