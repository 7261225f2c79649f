/*
 * Gives SelectAlbumView a presenter bound to SelectAlbumModelApi through BasePresenter. It adds no
 * actions or lifecycle work, so its only own state is four lateinit fields that throw if read
 * before assignment.
 */
package album.main.mvp.presenter

import album.main.contract.SelectAlbumModelApi
import album.main.contract.SelectAlbumView
import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Holds only injected fields. No request methods are defined on it.
 */
class SelectAlbumPresenter
constructor(
    model: SelectAlbumModelApi,
    rootView: SelectAlbumView
) :
    BasePresenter<SelectAlbumModelApi, SelectAlbumView>(model, rootView) {
    lateinit var errorHandler: RxErrorHandler

    lateinit var application: Application

    lateinit var imageLoader: ImageLoader

    lateinit var repositoryManager: AppManager
}
