/*
 * Presenter for the image home screen that only connects the FindImgListView model to the
 * FindImgHomeView view through BasePresenter. It issues no requests, and its onDestroy simply
 * defers to BasePresenter.
 */
package findimage.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import findimage.main.contract.FindImgHomeView
import findimage.main.contract.FindImgListView
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class FindImgHomePresenter
@Inject
constructor(model: FindImgListView, rootView: FindImgHomeView) :
        BasePresenter<FindImgListView, FindImgHomeView>(model, rootView) {

    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application;

    @Inject
    lateinit var appManager: ImageLoader

    @Inject
    lateinit var cacheManager: AppManager;


    override fun onDestroy() {
        super.onDestroy()
    }
}
