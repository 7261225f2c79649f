package com.valmevik.action.mvp.contract

import com.pelletia.library.api.BaseResponse
import io.reactivex.Observable
import mvp.ljb.kt.contract.BasePresenter
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IViewContract

/** 赏金计划: the user sends a picture of a personal page on a sharing platform and a link to a work. */
interface HunterPlanContract {

    interface IView : IViewContract {
        fun showUploadDialog()
        fun dismissDialog()
        fun upLoadsSuccess()
        fun uploadError(errorCode: Int, errorMsg: String)
    }

    interface IPresenter : BasePresenter {
        fun uploadData(imgPath: String, linkPath: String)
    }

    interface IModel : IModelContract {
        fun uploadData(imgPath: String, linkPath: String): Observable<BaseResponse<Any>>
    }
}
