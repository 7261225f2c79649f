/*
 * Runs the ask screen's requests: home data, a what-doing result and sending an image, with every
 * result going to the view. Every request is bound to the view's lifecycle. sendImage sends a
 * remote url straight away. It first uploads a local path to OBS and sends the uploaded result
 * instead. Null results are dropped without a view call. Only sendImage overrides onRspError, and
 * it also clears the loading state there.
 */
package com.gardelia.mvp.presenter

import android.app.Application
import com.gardelia.contract.AskModel
import com.gardelia.contract.AskView
import com.gardelia.entity.AskResult
import com.gardelia.entity.PatPatCastHomeData
import com.gardelia.entity.SendImageData
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.UploadBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.applyIoSchedulers
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.getPathMimeType
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.safeLet
import com.pelletia.library.obs.UploadFileToObs
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class PatWhatDoingPresenter @Inject constructor(model: AskModel,rootView: AskView) : BasePresenter<AskModel, AskView>(model, rootView){

    @Inject
    lateinit var rxErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader
    @Inject
    lateinit var appManager: com.jess.arms.integration.AppManager

    //发起提问首页数据
    fun loadHomeData(){
        // Unlike sendImage, this call has no safeLet wrapper and no onRspError override, so errors
        // get only CommHandleSubscriber's default handling.
        mModel.getPatCastHome()
            .bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<PatPatCastHomeData>(){
                // A null body is ignored, and ?: Unit keeps this expression body typed as Unit.
                override fun onResult(data: PatPatCastHomeData?) = data?.run {
                    mRootView.showAskHome(this)
                } ?: Unit
            })
    }


    fun loadWhatDoing(){
        mModel.whatDoing()
            .bindLifecycleToDestory(mRootView)
            .subscribe(object :CommHandleSubscriber<AskResult>(){
                override fun onResult(data: AskResult?) {
                    // A null AskResult makes no view call.
                    data?.let { mRootView.showAskResult(it) }
                }
            })
    }

    /**
     * url is either a remote address or a local file path. endId, emojiId and fromId are passed
     * unchanged to sendAskImage in both branches.
     */
    fun sendImage(url: String, endId: Int, emojiId: Int, fromId: Int) {
        //已上传
        if (url.startsWith("http://") || url.startsWith("https://")) {
           safeLet(mModel,mRootView){mModel,mRootView ->
               mModel.sendAskImage(url, endId, emojiId, fromId)
                   .bindLifecycleToDestory(mRootView)
                   .subscribe(object : CommHandleSubscriber<SendImageData>() {
                       override fun onResult(data: SendImageData?) = data?.run {
                           mRootView.showAskImage(this)
                       } ?: Unit

                       // Only a response error clears the loading state here; a null result makes
                       // no view call at all.
                       override fun onRspError(code: Int, msg: String, flag: Boolean) {
                           // super runs the base subscriber's error handling before the loading
                           // state is cleared.
                           super.onRspError(code, msg, flag)
                           hideLoading()
                       }
                   })
           }
        }
        //未上传
        else {
            // run makes setFileFolderName and uploadFile act on the same uploader instance. The
            // folder is set before the upload is built.
            UploadFileToObs(2).run {
                setFileFolderName("images/ppt")
                val uploads=mutableListOf<UploadBean>()
                // The MIME type is derived from the path itself by getPathMimeType.
                uploads.add(UploadBean(url,getPathMimeType(url)))
                // This if covers the whole chain down to subscribe, so an empty url uploads and
                // sends nothing and the view gets no callback.
                if(url.isNotEmpty())
                // flatMap starts the send request only after the upload emits its result list. An
                // upload error skips sendAskImage entirely.
                uploadFile(uploads,false)
                       .applyIoSchedulers()
                       .flatMap {
                           // it[0] is the first upload result and is sent instead of the local
                           // path; the list above always holds exactly one entry.
                           mModel?.sendAskImage(it[0], endId, emojiId, fromId)
                       }
                   .bindLifecycleToDestory(mRootView)
                   .subscribe(object : CommHandleSubscriber<SendImageData>() {
                        override fun onResult(data: SendImageData?) = data?.run {
                           mRootView.showAskImage(this)
                        } ?: Unit

                        // This is the same error handling as the direct branch, so a failed
                        // upload-and-send also clears the loading state.
                        override fun onRspError(code: Int, msg: String, flag: Boolean) {
                           super.onRspError(code, msg, flag)
                           hideLoading()
                        }
                   })
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
