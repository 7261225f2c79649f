/*
 * Sends a support application's six text fields to the model and drives the view around the
 * request. The view's loading page is shown before the call and hidden in onFinish, and
 * applySuccess is called only on a non-null response.
 */
package star.support.presenter

import com.valmevik.box.corelibrary.utils.bindLifecycle
import com.common.ToastUtils
import mvp.ljb.kt.presenter.BaseMvpPresenter
import observer.ResponseObserver
import star.support.contract.ApplySupportContract
import star.support.model.ApplySupportModel

class ApplySupportPresenter : BaseMvpPresenter<ApplySupportContract.IView, ApplySupportContract.IModel>(),
    ApplySupportContract.IPresenter {
    override fun registerModel(): Class<ApplySupportModel> {
        return ApplySupportModel::class.java
    }

    override fun applySupport(
        title: String,
        stime: String,
        etime: String,
        icon: String,
        bg_img: String,
        desc: String
    ) {
        mvpView?.showLoadingPage()
        // A missing model skips the request entirely, but the view must still be attached, because
        // mvpView!! throws if it is null.
        model?.applySupport(title, stime, etime, icon, bg_img, desc)
            ?.bindLifecycle(mvpView!!)
            ?.subscribe(object : ResponseObserver<Any> {
                override fun onRspSuccess(bean: Any?) {
                    // A successful response with a null body is silently ignored, so the view
                    // never gets applySuccess for it.
                    if (bean != null) {
                        mvpView?.applySuccess()
                    }
                }

                override fun onNetWorkError() {
                    ToastUtils.showToast("请检查网络连接")
                }

                // Pairs with showLoadingPage above; neither the success callback nor the
                // network-error callback hides the loader itself.
                override fun onFinish() {
                    mvpView?.hideLoadingPage()
                }
            })
    }

}
