/*
 * Uploads one image through UploadFileToObs and then, using the returned path list, submits the
 * first path together with the link through DynamicApi.uploadHunterPlan. The two network steps are
 * chained with flatMap, so the submit runs only after the upload emits. The work subscribes on the
 * IO scheduler, and results arrive on the Android main thread.
 */
package com.valmevik.action.mvp.model

import com.valmevik.action.mvp.contract.HunterPlanContract
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.UploadBean
import com.xiaomi.applibrary.utils.UploadFileToObs
import dao.DynamicApi
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import mvp.ljb.kt.model.BaseModel

class HunterPlanModel : BaseModel(), HunterPlanContract.IModel {
    override fun uploadData(imgPath: String, linkPath: String): Observable<BaseResponse<Any>> {
        return UploadFileToObs(2).uploadFile(
            listOf(
                UploadBean(
                    imgPath,
                    "image/*",
                )
            ),
            false
        )
            .flatMap(UploadLinkMapper(linkPath))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    // Submits the first uploaded file path together with the link, or fails if nothing was uploaded.
    class UploadLinkMapper(private val linkPath: String) :
        Function<List<String?>, Observable<BaseResponse<Any>>> {
        override fun apply(t: List<String?>): Observable<BaseResponse<Any>> {
            return uploadAndLink(t)
        }

        fun uploadAndLink(strings: List<String?>): Observable<BaseResponse<Any>> {
            if (strings.isNotEmpty()) {
                // Only the first returned path is sent. If that entry is null, the `!!` throws
                // inside flatMap and the chain fails with an error.
                return DynamicApi.instance.uploadHunterPlan(strings[0]!!, linkPath)
            }
            // An empty result list becomes an error with the message "上传失败" instead of a request.
            return Observable.error(Throwable("上传失败"))
        }
    }
}
