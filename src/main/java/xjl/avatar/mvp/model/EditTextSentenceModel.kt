package xjl.avatar.mvp.model

import androidx.lifecycle.MutableLiveData
import bean.SentenceBean
import com.pelletia.library.api.BaseListBean
import dao.DynamicApi
import module2020.custom_avatar.java.xjl.avatar.contract.SentenceContract
import mvp.ljb.kt.model.BaseModel
import observer.ResponseObserver

/** The text editor's sentences, from the server; a failed load posts nothing. */
class EditTextSentenceModel : BaseModel(), SentenceContract.IModel {
    override fun getSentence(): MutableLiveData<MutableList<SentenceBean>> {
        val data = MutableLiveData<MutableList<SentenceBean>>()
        DynamicApi.avatarSentences().subscribe(object : ResponseObserver<BaseListBean<SentenceBean>> {
            override fun onRspSuccess(bean: BaseListBean<SentenceBean>?) {
                data.postValue(bean?.list ?: mutableListOf())
            }
        })
        return data
    }
}
