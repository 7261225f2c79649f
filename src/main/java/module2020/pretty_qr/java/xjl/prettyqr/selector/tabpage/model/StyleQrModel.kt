package module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.model

import androidx.lifecycle.MutableLiveData
import bean.SolidQrStyle1
import com.pelletia.library.api.BaseListBean
import dao.DynamicApi
import module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.contract.StyleQrContract
import mvp.ljb.kt.model.BaseModel
import observer.ResponseObserver

/** The patterned QR styles, from the server; a failed load posts nothing. */
class StyleQrModel : BaseModel(), StyleQrContract.IModel {

    override fun getStyles(): MutableLiveData<List<SolidQrStyle1>> {
        val data = MutableLiveData<List<SolidQrStyle1>>()
        DynamicApi.qrStyles().subscribe(object : ResponseObserver<BaseListBean<SolidQrStyle1>> {
            override fun onRspSuccess(bean: BaseListBean<SolidQrStyle1>?) {
                bean?.list?.let { data.postValue(it) }
            }
        })
        return data
    }
}
