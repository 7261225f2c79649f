/*
 * Presenter for the category list. requestFindImgCate subscribes to the model's category request,
 * bound to the view's destroy lifecycle. The list from a successful body goes to showCateList, and
 * response errors reach onFail after the base subscriber's own handling.
 */
package findimage.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import findimage.main.contract.FindImgCateListView
import findimage.main.contract.FindImgCateView
import findimage.main.net.FoundCircleCateBean
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class FindImagePresenter
@Inject
constructor(model: FindImgCateView, rootView: FindImgCateListView) :
        BasePresenter<FindImgCateView, FindImgCateListView>(model, rootView) {

    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application;


    @Inject
    lateinit var appManager: ImageLoader

    @Inject
    lateinit var cacheManager: AppManager;


    fun requestFindImgCate(){
        mModel.getFindImgCate().bindLifecycleToDestory(mRootView).subscribe(object :CommHandleSubscriber<BaseListBean<FoundCircleCateBean>>(){
            override fun onResult(bean: BaseListBean<FoundCircleCateBean>?) {
                // A successful response with a null body shows nothing and calls no failure
                // callback, so the view stays as it was.
                bean?.let {
                    mRootView.showCateList(it.list)
                }

            }

            override fun onRspError(code: Int, msg: String, showError: Boolean) {
                // super runs before onFail, so whatever CommHandleSubscriber does with the code
                // and showError flag happens before the view gets msg.
                super.onRspError(code, msg, showError)
                mRootView.onFail(msg)
            }



        })

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
