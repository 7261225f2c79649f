package module.pretty_qr.java.xjl.prettyqr.model

import androidx.lifecycle.MutableLiveData
import bean.QrTab
import com.pelletia.library.api.BaseListBean
import dao.DynamicApi
import module.pretty_qr.java.xjl.prettyqr.contract.QrMainContract
import mvp.ljb.kt.model.BaseModel
import observer.ResponseObserver

/** The QR maker's template kinds, from the server; a failed load posts null. */
class QrMainModel : BaseModel(), QrMainContract.IModel {

    override fun getTab(): MutableLiveData<List<QrTab>> {
        val data = MutableLiveData<List<QrTab>>()
        DynamicApi.qrTabs().subscribe(object : ResponseObserver<BaseListBean<QrTab>> {
            override fun onRspSuccess(bean: BaseListBean<QrTab>?) {
                data.postValue(bean?.list)
            }

            override fun onRspFail(code: Int, msg: String, isShowToast: Boolean) {
                super.onRspFail(code, msg, isShowToast)
                data.postValue(null)
            }

            override fun onNetWorkError() {
                data.postValue(null)
            }
        })
        return data
    }
}
