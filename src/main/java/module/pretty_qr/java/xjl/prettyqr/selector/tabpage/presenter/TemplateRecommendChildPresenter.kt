/*
 * Fetches the QR style list for one category and passes whatever the model's LiveData emits
 * straight to the view, with no null or empty check. It observes under the view's lifecycle.
 */
package module.pretty_qr.java.xjl.prettyqr.selector.tabpage.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.valmevik.box.corelibrary.utils.ifNotNull
import module.pretty_qr.java.xjl.prettyqr.selector.tabpage.contract.TemplateRecommendChildContract
import module.pretty_qr.java.xjl.prettyqr.selector.tabpage.model.TemplateRecommendChildModel
import mvp.ljb.kt.presenter.BaseMvpPresenter
import xjl.prettyqr.bean.QrCodeStyle

class TemplateRecommendChildPresenter :
    BaseMvpPresenter<TemplateRecommendChildContract.IView, TemplateRecommendChildContract.IModel>(),
    TemplateRecommendChildContract.IPresenter {
    override fun registerModel(): Class<TemplateRecommendChildModel> {
        return TemplateRecommendChildModel::class.java
    }

    /**
     * Each call observes the LiveData returned for that cate_id, so calling again adds another
     * observer.
     */
    override fun getQrcodeList(cate_id: Int) {
        // Runs only when both the model and the view are available
        ifNotNull(model, mvpView) { model, view ->
            model.getQrcodeList(cate_id).observe(mvpView as LifecycleOwner, Observer<MutableList<QrCodeStyle>> { list ->
                view.onQrList(list)
            })
        }
    }
}
