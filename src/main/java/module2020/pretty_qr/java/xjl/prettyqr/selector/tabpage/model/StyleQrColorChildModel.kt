package module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.model

import androidx.lifecycle.MutableLiveData
import bean.SolidQrStyle2
import com.pelletia.library.api.BaseListBean
import dao.DynamicApi
import module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.contract.StyleQrColorChildContract
import mvp.ljb.kt.model.BaseModel
import observer.ResponseObserver

/** The colour QR styles of one kind (type), from the server; a failed load posts nothing. */
class StyleQrColorChildModel : BaseModel(), StyleQrColorChildContract.IModel {

    override fun getStyle(type: Int): MutableLiveData<List<SolidQrStyle2>> {
        val data = MutableLiveData<List<SolidQrStyle2>>()
        DynamicApi.qrColorStyles(type).subscribe(object : ResponseObserver<BaseListBean<SolidQrStyle2>> {
            override fun onRspSuccess(bean: BaseListBean<SolidQrStyle2>?) {
                bean?.list?.let { data.postValue(it) }
            }
        })
        return data
    }
}
