package module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.model

import androidx.lifecycle.MutableLiveData
import module2020.pretty_qr.java.xjl.prettyqr.selector.tabpage.contract.StyleQrColorContract
import mvp.ljb.kt.model.BaseModel
import velmera.bean.CommTabBean

/**
 * The colour page's two kinds: solid colours (type 2) and gradients; the names are the ones its pages log
 * ("二维码样式_纯色", "二维码样式_渐变").
 */
class StyleQrColorModel : BaseModel(), StyleQrColorContract.IModel {

    override fun getTab(): MutableLiveData<List<CommTabBean>> =
        MutableLiveData<List<CommTabBean>>(listOf(CommTabBean("纯色", 2), CommTabBean("渐变", 1)))
}
