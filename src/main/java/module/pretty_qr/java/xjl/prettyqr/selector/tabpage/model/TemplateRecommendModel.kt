package module.pretty_qr.java.xjl.prettyqr.selector.tabpage.model

import androidx.lifecycle.MutableLiveData
import bean.QrCates
import com.pelletia.library.api.BaseListBean
import dao.DynamicApi
import module.pretty_qr.java.xjl.prettyqr.selector.tabpage.contract.TemplateRecommendContract
import mvp.ljb.kt.model.BaseModel
import observer.ResponseObserver
import velmera.bean.TabBean

/** The template panel's categories, from the server; a failed load posts nothing. */
class TemplateRecommendModel : BaseModel(), TemplateRecommendContract.IModel {

    override fun getTab(): MutableLiveData<List<TabBean>> {
        val data = MutableLiveData<List<TabBean>>()
        DynamicApi.qrCates().subscribe(object : ResponseObserver<BaseListBean<QrCates>> {
            override fun onRspSuccess(bean: BaseListBean<QrCates>?) {
                bean?.list?.let { data.postValue(it.toMutableList<TabBean>()) }
            }
        })
        return data
    }
}
