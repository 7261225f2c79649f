/*
 * Fetches the list of report reasons and submits reports of several kinds through ReportApi,
 * turning each server response into a ReportView callback. Every method follows the same path: it
 * builds an Observable from mModel, passes it through bindLifecycleToDestory with mRootView, then
 * subscribes with a CommHandleSubscriber whose onResult calls one view method. The submit methods
 * differ only in which model call they make and which view callback fires on success. No state is
 * kept between calls, so the methods can run in any order.
 */
package post.main.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import post.main.contract.ReportApi
import post.main.contract.ReportView
import post.main.net.ReportListBean
import javax.inject.Inject

@ActivityScope
class ReportActivityPresenter
@Inject
constructor(model: ReportApi, rootView: ReportView) : BasePresenter<ReportApi, ReportView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    // Requests the reasons for reportType; a success shows them, and a response error reaches the
    // view through onFail with the server message.
    fun loadReportList(reportType: Int) {
        mModel.getReportList(reportType)
                .bindLifecycleToDestory(mRootView)
                .subscribe(object : CommHandleSubscriber<ReportListBean>() {
                    override fun onResult(bean: ReportListBean?) {
                        // A null bean is skipped, so the view is never handed a null list.
                        bean?.let { mRootView.showReportList(it) }
                    }

                    override fun onRspError(code: Int, msg: String, flag: Boolean) {
                        // The base handling in super runs first, and the view is told afterwards.
                        super.onRspError(code, msg, flag)
                        mRootView.onFail(msg)
                    }
                })
    }

    // Sends fuid, reportId and extra through submitReportComment and calls onReportDismiss on
    // success. The String body is ignored, so even a null result triggers the callback, and no
    // failure callback reaches the view from this code.
    fun reportUser(
            fuid: Int,
            reportId: Int,
            extra: String,
    ) {
        mModel.submitReportComment(fuid, reportId, extra)
                .bindLifecycleToDestory(mRootView)
                .subscribe(object : CommHandleSubscriber<String>() {
                    override fun onResult(s: String?) {
                        mRootView.onReportDismiss()
                    }
                })
    }

    // Sends the comment id, type and extra through submitReportReason; success calls
    // onReportStart.
    fun reportComment(
            commentId: Int,
            reportTypeId: Int,
            extra: String,
    ) {
        mModel.submitReportReason(commentId, reportTypeId, extra).bindLifecycleToDestory(mRootView)
                .subscribe(object : CommHandleSubscriber<String>() {
                    override fun onResult(s: String?) {
                        mRootView.onReportStart()
                    }
                })
    }

    // Sends the card id, type and extra through submitAppeal; success calls onReportSuccess.
    fun reportCard(
            mCardId: Int,
            mReportTypeId: Int,
            extra: String,
    ) {
        mModel.submitAppeal(mCardId, mReportTypeId, extra)
                .bindLifecycleToDestory(mRootView)
                .subscribe(object : CommHandleSubscriber<String>() {
                    override fun onResult(s: String?) {
                        mRootView.onReportSuccess()
                    }
                })
    }

    // Sends fuid, reportId and extra through submitReportAction; success calls onReportFinish.
    fun reportUserProfile(
            fuid: Int,
            reportId: Int,
            extra: String,
    ) {
        mModel.submitReportAction(fuid, reportId, extra)
                .bindLifecycleToDestory(mRootView)
                .subscribe(object : CommHandleSubscriber<String>() {
                    override fun onResult(s: String?) {
                        mRootView.onReportFinish()
                    }
                })
    }

    // Sends the user id, type and extra through submitReportDetail; success calls onReportStart,
    // the same callback that reportComment uses.
    fun reportAuthor(
            mReportUid: Int,
            mReportTypeId: Int,
            extra: String,
    ) {
        mModel.submitReportDetail(mReportUid, mReportTypeId, extra)
                .bindLifecycleToDestory(mRootView)
                .subscribe(object : CommHandleSubscriber<String>() {
                    override fun onResult(s: String?) {
                        mRootView.onReportStart()
                    }
                })
    }

    fun reportStolenPost(
            postId: Int,
            reportTypeId: Int,
            mStealPostId: Int,
            extra: String,
    ) {
        // Submits through submitReportImage with both post ids. Success ends in onReportCancel.
        mModel.submitReportImage(postId, reportTypeId, mStealPostId, extra).bindLifecycleToDestory(mRootView).subscribe(object : CommHandleSubscriber<String>() {
            override fun onResult(s: String?) {
                mRootView.onReportCancel()
            }
        })
    }

    // Only delegates to BasePresenter; nothing extra is released here.
    override fun onDestroy() {
        super.onDestroy()
    }
}
