package com.valmevik.action.mvp.presenter

import com.valmevik.action.mvp.contract.HunterPlanContract
import com.valmevik.action.mvp.model.HunterPlanModel
import com.valmevik.box.corelibrary.utils.bindLifecycle
import mvp.ljb.kt.presenter.BaseMvpPresenter
import observer.ResponseObserver

class HunterPresenter : BaseMvpPresenter<HunterPlanContract.IView, HunterPlanContract.IModel>(),
    HunterPlanContract.IPresenter {

    override fun registerModel() = HunterPlanModel::class.java

    /**
     * Shows the upload dialog while the picture goes up and the link is sent; code 200 tells the view it
     * succeeded, any other code or a failed upload hands it the error (the server's message, or the failure's).
     */
    override fun uploadData(imgPath: String, linkPath: String) {
        mvpView?.showUploadDialog()
        model?.uploadData(imgPath, linkPath)?.bindLifecycle(mvpView)
            ?.subscribe(object : ResponseObserver<Any> {
                override fun onRspSuccess(bean: Any?) {
                    mvpView?.dismissDialog()
                    mvpView?.upLoadsSuccess()
                }

                override fun onRspFail(code: Int, msg: String, isShowToast: Boolean) {
                    mvpView?.dismissDialog()
                    mvpView?.uploadError(code, msg)
                }

                override fun onError(e: Throwable) {
                    mvpView?.dismissDialog()
                    mvpView?.uploadError(-1, e.message ?: "上传失败")
                }
            })
    }
}
