package album.main.mvp.presenter

import album.main.contract.SelectAlbumModelApi
import album.main.contract.SelectAlbumView
import android.app.Application
import com.jess.arms.b.c.b_2
import com.jess.arms.integration.g_2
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

    lateinit var imageLoader: b_2

    lateinit var repositoryManager: g_2
}
