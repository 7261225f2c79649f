/*
 * Uploads one local image and then sets the returned address as the user's avatar, reporting the
 * result through a LiveData. flatMap chains the upload Observable into the API call, so the avatar
 * request is sent only after the upload emits its list of addresses. The LiveData is returned at
 * once, before either request finishes. It later receives 1 on success and 0 on a network error or
 * a failed response.
 */
package xjl.avatar.mvp.model

import androidx.lifecycle.MutableLiveData
import com.pelletia.library.api.BaseResponse
import com.valmevik.box.corelibrary.utils.applySchedulers
import talvilia.lib.mediapicker.util.ToastHelper
import com.pelletia.library.api.UploadBean
import com.xiaomi.applibrary.utils.UploadFileToObs
import dao.ApiDao
import io.reactivex.Observable
import mvp.ljb.kt.model.BaseModel
import observer.ResponseObserver
import xjl.avatar.mvp.contract.AvatarShareContract

class AvatarShareModel : BaseModel(), AvatarShareContract.IModel {

    override fun setAvatar(filePath: String): MutableLiveData<Int> {
        val liveData = MutableLiveData<Int>()
        val uploadFileToObs = UploadFileToObs(2)
        val uploadList: MutableList<UploadBean> = mutableListOf()
        // The list holds only this file, and t[0] below reads its address.
        uploadList.add(UploadBean(filePath, "image/*"))
        val bgList: Observable<List<String>> = uploadFileToObs.uploadFile(uploadList, false)
        // the first uploaded file's address becomes the new avatar
        val result: Observable<BaseResponse<Any>> = bgList
            .flatMap { t ->
                ApiDao.setAvatar(t[0])
            }

        // postValue can be called from any thread, so the callbacks below can update the LiveData
        // whatever thread they run on.
        result.applySchedulers().subscribe(object : ResponseObserver<Any> {
            override fun onRspSuccess(data: Any?) {
                liveData.postValue(1)
                ToastHelper.show("设置头像成功")
            }

            override fun onNetWorkError() {
                liveData.postValue(0)
            }

            override fun onRspFail(code: Int, msg: String, showToast: Boolean) {
                // The superclass failure handling runs first, and then 0 marks the failure.
                super.onRspFail(code, msg, showToast)
                liveData.postValue(0)
            }
        })
        return liveData
    }
}
