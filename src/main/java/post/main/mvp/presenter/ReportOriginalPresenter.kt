/*
 * Submits an originality report that may carry images. When there are images, they are uploaded
 * first through UploadFileToObs, the returned keys are joined with commas, and that string goes to
 * submitReportImages with the type, reason and link. With no images, the upload is skipped and an
 * empty image string is sent. Both paths use bindLifecycleToDestory, apply IO schedulers and end
 * in onOriginalSubmitted or onOriginalFailed.
 */
package post.main.mvp.presenter

import android.app.Application
import android.text.TextUtils
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.UploadBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.applyIoSchedulers
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.getPathMimeType
import com.pelletia.library.obs.UploadFileToObs
import io.reactivex.Observable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import post.main.contract.ReportOriginalApi
import post.main.contract.ReportOriginalView
import javax.inject.Inject

@ActivityScope
class ReportOriginalPresenter
@Inject
constructor(model: ReportOriginalApi, rootView: ReportOriginalView) : BasePresenter<ReportOriginalApi, ReportOriginalView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager
    // Buffer for the joined upload keys, reused across calls; it is cleared before each join, so
    // keys from one submit never carry into the next.
    private val stringBuilder = StringBuilder()

    fun submitReport(
            reportType: Int,
            reason: String,
            images: List<String>,
            link: String,
    ) {
        // A new uploader is built on every submit.
        val obs = UploadFileToObs(2)
        val list = arrayListOf<UploadBean>()
        for (image in images) {
            // Pairs each image path with the MIME type that getPathMimeType derives from it,
            // keeping the order of images.
            list.add(UploadBean(image, image.getPathMimeType()))
        }
        // With no images there is nothing to upload, so the report goes out with an empty image
        // field.
        if (list.isEmpty()) {
            mModel.submitReportImages(reportType, reason, "", link)
                    .bindLifecycleToDestory(mRootView)
                    .applyIoSchedulers()
                    .subscribe(object : CommHandleSubscriber<String>() {


                        // A response error calls onOriginalFailed after the base handling in
                        // super.
                        override fun onRspError(code: Int, msg: String, flag: Boolean) {
                            super.onRspError(code, msg, flag)
                            mRootView.onOriginalFailed()
                        }

                        override fun onResult(s: String?) {
                            mRootView.onOriginalSubmitted()
                        }
                    })
        } else {
            // concatMap waits for the upload's emitted key list, and only then starts the report
            // request.
            obs.uploadFile(list, false)
                    .concatMap {
                        // An empty key list stops the report and errors the stream instead.
                        if (it.isNotEmpty()) {
                            // join the uploaded keys into a comma-separated list
                            stringBuilder.setLength(0)
                            val count = it.size
                            for (index in 0 until count) {
                                val ossKey = it[index]
                                // Blank keys are dropped, and commas go only between kept keys:
                                // ["a", "", "b"] gives "a,b". ["", ""] gives "", which is still
                                // submitted because the list itself was not empty.
                                if (!TextUtils.isEmpty(ossKey)) {
                                    if (stringBuilder.isEmpty()) {
                                        stringBuilder.append(ossKey)
                                    } else {
                                        stringBuilder.append(",").append(ossKey)
                                    }
                                }
                            }
                            return@concatMap mModel.submitReportImages(reportType, reason, stringBuilder.toString(), link)
                        }
                        // Turns an empty upload result into an error with a fixed message rather
                        // than sending a report without images.
                        return@concatMap Observable.error<BaseResponse<String>>(Throwable("上传失败"))
                    }
                    .bindLifecycleToDestory(mRootView)
                    .applyIoSchedulers()
                    .subscribe(object : CommHandleSubscriber<String>() {
                        // The upload path uses the same failure and success callbacks as the
                        // no-image path, so the view sees one outcome either way.
                        override fun onRspError(code: Int, msg: String, flag: Boolean) {
                            super.onRspError(code, msg, flag)
                            mRootView.onOriginalFailed()
                        }


                        override fun onResult(s: String?) {
                            mRootView.onOriginalSubmitted()
                        }
                    })
        }
    }

    // Only delegates to BasePresenter.
    override fun onDestroy() {
        super.onDestroy()
    }
}
