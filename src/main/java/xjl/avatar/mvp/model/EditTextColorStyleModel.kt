package xjl.avatar.mvp.model

import androidx.lifecycle.MutableLiveData
import bean.ToolColorBean
import com.pelletia.library.api.BaseListBean
import dao.DynamicApi
import mvp.ljb.kt.model.BaseModel
import observer.ResponseObserver
import xjl.avatar.mvp.contract.EditTextColorStyleContract

/** The text colours of one kind (type), from the server; a failed load posts nothing. */
class EditTextColorStyleModel : BaseModel(), EditTextColorStyleContract.IModel {

    override fun getColor(type: Int): MutableLiveData<MutableList<ToolColorBean>> {
        val data = MutableLiveData<MutableList<ToolColorBean>>()
        DynamicApi.textColors(type).subscribe(object : ResponseObserver<BaseListBean<ToolColorBean>> {
            override fun onRspSuccess(bean: BaseListBean<ToolColorBean>?) {
                data.postValue(bean?.list ?: mutableListOf())
            }
        })
        return data
    }
}
