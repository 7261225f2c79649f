/*
 * Fetches one StarSupportDetail from the model and passes it to the view's onResult. Unlike the
 * apply flow, no loading page is shown or hidden, and a network failure only shows a toast.
 */
package star.support.presenter

import bean.StarSupportDetail
import com.valmevik.box.corelibrary.utils.bindLifecycle
import com.common.ToastUtils
import mvp.ljb.kt.presenter.BaseMvpPresenter
import observer.ResponseObserver
import star.support.contract.CreateSupportContract
import star.support.model.CreateSupportModel

class CreateSupportPresenter :
    BaseMvpPresenter<CreateSupportContract.IView, CreateSupportContract.IModel>(),
    CreateSupportContract.IPresenter {
    override fun registerModel(): Class<CreateSupportModel> {
        return CreateSupportModel::class.java
    }

    override fun applyDetail() {
        // The view must be attached because of mvpView!!, while a null model just means no request
        // is made.
        model?.applyDetail()?.bindLifecycle(mvpView!!)?.subscribe(
            object : ResponseObserver<StarSupportDetail> {
                override fun onRspSuccess(bean: StarSupportDetail?) {
                    // A null detail leaves the view untouched, so the view gets no callback at
                    // all.
                    if (bean != null) {
                        mvpView?.onResult(bean)
                    }
                }

                override fun onNetWorkError() {
                    ToastUtils.showToast("请检查网络连接")
                }
            }
        )
    }
}
