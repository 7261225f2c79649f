/*
 * Loads the list of report reasons and submits a report for a post through ReportListApi. Each
 * request is bound to the view's lifecycle before it is subscribed. A failed reason load runs the
 * subscriber's default error handling and then calls the view's onFail. A successful report calls
 * onReportSubmitted only when a non-null reply arrives.
 */
package post.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import post.main.contract.ReportListApi
import post.main.contract.ReportListView
import post.main.net.ReportListBean

class ForbiddenPostPresenter(model: ReportListApi, rootView: ReportListView) : BasePresenter<ReportListApi, ReportListView>(model, rootView) {

    lateinit var errorHandler: RxErrorHandler
    lateinit var application: Application
    lateinit  var imageLoader: ImageLoader
    lateinit  var appManager: AppManager


    fun loadReportReasons(){
        // The argument 3 is passed to getReportList unchanged.
        val bean = mModel.getReportList(3)
        bean.bindLifecycleToDestory(mRootView)
                .subscribe(object : CommHandleSubscriber<ReportListBean>(){
                    override fun onRspError(code: Int, msg: String, flag: Boolean) {
                        // The base handling runs first, then the view gets the message so it can
                        // leave its loading state.
                        super.onRspError(code, msg, flag)
                        mRootView.onFail(msg)
                    }
                    override fun onResult(bean: ReportListBean?) {
                        bean?.run {
                            mRootView.showReportList(this)
                        }
                    }
                })
    }


    fun reportPost(pid:Int,reasonId:Int,reason:String){
        // The server's reply text is not used. Only its presence triggers onReportSubmitted, and a
        // null reply gives the view no signal.
        val bean = mModel.submitReport(pid, reasonId, reason)
        bean.bindLifecycleToDestory(mRootView).subscribe(object : CommHandleSubscriber<String>(){
            override fun onResult(bean: String?) {
                bean?.run {
                    mRootView.onReportSubmitted()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
