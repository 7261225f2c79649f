package xjl.avatar.mvp.model

import androidx.lifecycle.MutableLiveData
import bean.AvatarTemplateChildBean
import com.pelletia.library.api.BaseListBean
import dao.DynamicApi
import mvp.ljb.kt.model.BaseModel
import observer.ResponseObserver
import xjl.avatar.mvp.contract.AvatarTemplateChildContract

/** One page of a template category's templates; a failed load posts nothing. */
class AvatarTemplateChildModel : BaseModel(), AvatarTemplateChildContract.TemplateChildModel {

    override fun getTemplates(type: Int, page: Int): MutableLiveData<List<AvatarTemplateChildBean>> {
        val data = MutableLiveData<List<AvatarTemplateChildBean>>()
        DynamicApi.avatarTemplateList(type, page).subscribe(object : ResponseObserver<BaseListBean<AvatarTemplateChildBean>> {
            override fun onRspSuccess(bean: BaseListBean<AvatarTemplateChildBean>?) {
                data.postValue(bean?.list ?: mutableListOf())
            }
        })
        return data
    }
}
