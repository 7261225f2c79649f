/*
 * Presenter for one category's detail page. requestDetail asks the model for the detail of the
 * given id, with the subscription bound to the view's destroy lifecycle. A non-null result goes to
 * showDetail, and response errors pass through CommHandleSubscriber first and then reach onFail
 * with the message.
 */
package findimage.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import findimage.main.contract.FindImgCateDetailView
import findimage.main.contract.FindImgDetailView
import findimage.main.net.FindDetailBean
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class FindImgDetailPresenter
@Inject
constructor(model: FindImgCateDetailView, rootView: FindImgDetailView) :
        BasePresenter<FindImgCateDetailView, FindImgDetailView>(model, rootView) {

    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application;

    @Inject
    lateinit var appManager: ImageLoader

    @Inject
    lateinit var cacheManager: AppManager;


    fun requestDetail(id:Int){
        mModel.getFindImgCateDetail(id).bindLifecycleToDestory(mRootView)
                .subscribe(object : CommHandleSubscriber<FindDetailBean>(){
                    override fun onResult(bean: FindDetailBean?) {
                        // A successful response with a null body is ignored: neither showDetail
                        // nor onFail runs, so any loading state the view shows stays as it is.
                        bean?.let {
                            mRootView.showDetail(it)
                        }
                    }

                    override fun onRspError(code: Int, msg: String, showError: Boolean) {
                        super.onRspError(code, msg, showError)
                        mRootView.onFail(msg)
                    }

                })

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
