package xjl.avatar.mvp.model

import androidx.lifecycle.MutableLiveData
import bean.AvatarBgBean
import com.pelletia.library.api.BaseListBean
import dao.DynamicApi
import mvp.ljb.kt.model.BaseModel
import observer.ResponseObserver
import xjl.avatar.mvp.contract.AvatarBgImgContract

/** The recommended backgrounds, from the server; a failed load posts null. */
class AvatarBgImgModel : BaseModel(), AvatarBgImgContract.IModel {

    override fun avatarBgs(): MutableLiveData<List<AvatarBgBean>> {
        val data = MutableLiveData<List<AvatarBgBean>>()
        DynamicApi.avatarBgs().subscribe(object : ResponseObserver<BaseListBean<AvatarBgBean>> {
            override fun onRspSuccess(bean: BaseListBean<AvatarBgBean>?) {
                data.postValue(bean?.list)
            }

            override fun onNetWorkError() {
                data.postValue(null)
            }
        })
        return data
    }
}
