/*
 * Presenter that turns view requests into PatCastModel calls and sends the results to PatCastView.
 * beginInTune and completeInTune first upload local image paths through UploadFileToObs. They
 * write the returned values back into the bean passed in, changing it in place, and only then call
 * the model. getHomeData and deleteInTune2 call the model directly. Each chain is bound to
 * mRootView and ends in a CommHandleSubscriber whose onResult feeds the view.
 */
package com.gardelia.mvp.presenter

import android.app.Application
import android.text.TextUtils
import com.gardelia.contract.PatCastModel
import com.gardelia.contract.PatCastView
import com.gardelia.entity.BeginCpBean
import com.gardelia.entity.CompleteCpBean
import com.gardelia.entity.PatCpResult
import com.gardelia.entity.PatPatCastHomeData
import com.gardelia.entity.SendImageData
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.api.UploadBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.applyIoSchedulers
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.custom.showToastShort
import com.pelletia.library.obs.UploadFileToObs
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

class InTunePresenter @Inject constructor(model: PatCastModel, rootView: PatCastView) :
    BasePresenter<PatCastModel, PatCastView>(model, rootView) {
    /**
     * Filled by field injection after the constructor runs, as are the three fields below; reading
     * any of them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    /* 需上传图片，做特殊处理 */
    /* 先上传原图和预览图，再提交开始请求 */
    fun beginInTune(cpBean: BeginCpBean) {
        // TextUtils.isEmpty is true for null as well as empty strings, so after this check the !!
        // on src and preview cannot throw. A failed check ends loading and shows a toast instead
        // of uploading.
        if (TextUtils.isEmpty(cpBean.src) || TextUtils.isEmpty(cpBean.preview)) {
            hideLoading()
            showToastShort("图片有问题，请重新发送")
            return
        }
        val obs = UploadFileToObs(2)
        var list = mutableListOf<UploadBean>()
        // Order matters: src is added first and preview second, and the results are read back by
        // those same indexes below.
        list.add(UploadBean(cpBean.src!!, ""))
        list.add(UploadBean(cpBean.preview!!, ""))
        var rs = obs.uploadFile(list, false)
        rs.concatMap {
            // An empty result list becomes an error, so beginCp is never sent without uploaded
            // paths; for example, uploads returning [a, b] set src to a and preview to b before
            // beginCp.
            if (it.isNotEmpty()) {
                cpBean.src = it[0]
                cpBean.preview = it[1]
                mModel.beginCp(cpBean).observeOn(Schedulers.io())
            } else {
                Observable.error<BaseResponse<PatCpResult>>(Throwable("上传失败"))
            }
        }.applyIoSchedulers().bindLifecycleToDestory(this.mRootView)
            .subscribe(object : CommHandleSubscriber<PatCpResult?>() {
                override fun onResult(bean: PatCpResult?) {
                    mRootView.showCpResult(bean)
                }

                // Only this error path calls hideLoading; onResult does not.
                override fun onRspError(code: Int, msg: String, flag: Boolean) {
                    super.onRspError(code, msg, flag)
                    hideLoading()
                }
            })
    }

    /* 上传图片后提交完成请求 */
    fun completeInTune(completeCpBean: CompleteCpBean) {
        if (TextUtils.isEmpty(completeCpBean.src)) {
            hideLoading()
            showToastShort("图片有问题，请重新发送")
            return
        }
        val obs = UploadFileToObs(2)
        // The folder is set before uploadFile is called, so it applies to this single src upload.
        obs.setFileFolderName("images/ppt")
        var list = mutableListOf<UploadBean>()
        list.add(UploadBean(completeCpBean.src!!, ""))
        obs.uploadFile(list, false).concatMap {
            if (it.isNotEmpty()) {
                completeCpBean.src = it[0]
                mModel.completeCp(completeCpBean).observeOn(Schedulers.io())
            } else {
                Observable.error<BaseResponse<SendImageData>>(Throwable("上传失败"))
            }
        }.applyIoSchedulers().bindLifecycleToDestory(this.mRootView)
            .subscribe(object : CommHandleSubscriber<SendImageData?>() {
                override fun onResult(bean: SendImageData?) {
                    // A null result is dropped; showSendImage only ever receives a non-null
                    // SendImageData.
                    bean?.let {
                        mRootView.showSendImage(it)
                    }
                }

                override fun onRspError(code: Int, msg: String, flag: Boolean) {
                    super.onRspError(code, msg, flag)
                    if (code == 90000) {
                        mRootView.showLoading()
                    }
                    hideLoading()
                }
            })
    }

    fun deleteInTune2(cpId: Int) {
        val rs = mModel.deleteInTune(cpId)
        // This chain has no applyIoSchedulers call, and loading is hidden only on success.
        rs.bindLifecycleToDestory(this.mRootView)
            .subscribe(object : CommHandleSubscriber<EmptyBean?>() {
                override fun onResult(bean: EmptyBean?) {
                    mRootView.hideLoading()
                }

            })
    }

    /* 获取首页数据 */
    fun getHomeData() {
        val rs = mModel.getPatCastHome()
        rs.bindLifecycleToDestory(this.mRootView)
            .subscribe(object : CommHandleSubscriber<PatPatCastHomeData?>() {
                override fun onResult(bean: PatPatCastHomeData?) {
                    // A null home payload is ignored and the view is left as it was.
                    if (bean == null) {
                        return
                    }
                    mRootView.showCastHome(bean)
                }

            })
    }
}
