/*
 * Uploads the icon and the background image, turns the returned URLs into request parameters with
 * ParamsMapper, then sends them through RequestSender. The upload runs on the RxJava io scheduler.
 */
package star.support.model

import com.pelletia.library.api.BaseResponse
import com.pelletia.library.api.UploadBean
import com.pelletia.library.obs.UploadFileToObs

import lordador.utils.AppUtil

import io.reactivex.Observable

import mvp.ljb.kt.model.BaseModel

import star.support.contract.ApplySupportContract

class ApplySupportModel : BaseModel(), ApplySupportContract.IModel {

    override fun applySupport(title: String, stime: String, etime: String, icon: String, bg_img: String, desc: String): Observable<BaseResponse<Any>> {
        val list = ArrayList<UploadBean>()
        val iconB = UploadBean(icon, AppUtil.getImgMimeType(icon))
        val bgImgB = UploadBean(bg_img, AppUtil.getImgMimeType(bg_img))
        // Icon goes first and background second, because ParamsMapper reads the URLs by position.
        list.add(iconB)
        list.add(bgImgB)
        val uploadUtil = UploadFileToObs(2)
        uploadUtil.setFileFolderName("images/support")
        // Puts the upload and the later map and flatMap steps on a background thread.
        return uploadUtil.uploadFile(list, false)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(ParamsMapper(title, stime, etime, desc))
                .flatMap(RequestSender.instance)
    }
}
