package module.pretty_qr.java.xjl.prettyqr.selector.tabpage.model

import androidx.lifecycle.MutableLiveData
import com.pelletia.library.api.BaseListBean
import dao.DynamicApi
import module.pretty_qr.java.xjl.prettyqr.selector.tabpage.contract.TemplateRecommendChildContract
import mvp.ljb.kt.model.BaseModel
import observer.ResponseObserver
import xjl.prettyqr.bean.QrCodeStyle

/** The templates of one category, from the server; a failed load posts nothing. */
class TemplateRecommendChildModel : BaseModel(), TemplateRecommendChildContract.IModel {

    override fun getQrcodeList(cate_id: Int): MutableLiveData<List<QrCodeStyle>> {
        val data = MutableLiveData<List<QrCodeStyle>>()
        DynamicApi.qrcodeList(cate_id).subscribe(object : ResponseObserver<BaseListBean<QrCodeStyle>> {
            override fun onRspSuccess(bean: BaseListBean<QrCodeStyle>?) {
                bean?.list?.let { data.postValue(it) }
            }
        })
        return data
    }
}
