/*
 * Presents the publish-post screen by passing data between its view and its model. Post types are
 * read from the model at once and handed straight to the view. The publish state is fetched as a
 * stream that is tied to the view's lifecycle, with a loading indicator shown while it runs.
 * registerModel names the model class that the base presenter creates.
 */
package publish.mvp.presenter

import android.annotation.SuppressLint

import com.common.ToastUtils
import com.valmevik.box.corelibrary.base.App
import lordador.utils.NetworkUtils
import com.valmevik.box.corelibrary.utils.RxUtils
import com.valmevik.box.corelibrary.utils.safeLet

import find.model.CqyMsgBean

import mvp.ljb.kt.presenter.BaseMvpPresenter

import publish.mvp.contract.PublishPostContract
import publish.mvp.model.PublishPostModel

import observer.ResponseObserver as CommSubscribe

/**
 *
 * @ClassName      PublishPostPresenter
 * @Description     帖子
 */
class PublishPostPresenter :
    BaseMvpPresenter<PublishPostContract.IView, PublishPostContract.IModel>(),
    PublishPostContract.IPresenter {


    override fun registerModel(): Class<PublishPostModel> {
        return PublishPostModel::class.java
    }


    /**
     * If the model or its post-type data is null, the view gets no callback at all.
     */
    override fun getPostTypeData() {

        val postTypeData = model?.postTypeData
        if (postTypeData != null) {
            mvpView?.onPostTypeData(postTypeData)
        }
    }

    /**
     * The Disposable returned by subscribe is not stored, so the unchecked-result warning is
     * silenced.
     */
    @SuppressLint("CheckResult")
    override fun getCQYPublishState() {


        // Connectivity is checked before loading is shown, so an offline call only shows a toast.
        if (!NetworkUtils.isNetworkAvailable(App.getInstance())) {
            ToastUtils.show("当前设备无网络.")
            return
        }

        mvpView?.showLoading()


        // Runs only when both the model and the view are present
        safeLet(model, mvpView) { model: PublishPostContract.IModel, view: PublishPostContract.IView ->

            model.getCQYPublishState()
                .compose(RxUtils.bindLifecycle(view))
                .subscribe(object : CommSubscribe<CqyMsgBean> {


                    // The response may be null and is passed to the view unchanged.
                    override fun onRspSuccess(cqyMsgResp: CqyMsgBean?) {
                        view.hideLoading()
                        view.onCQYPublishState(cqyMsgResp)
                    }

                    // A network error only hides loading and adds no message here.
                    override fun onNetWorkError() {
                        view.hideLoading()
                    }

                    override fun onRspFail(code: Int, msg: String, showToast: Boolean) {
                        // showToast is forced to true, so the base handler is always asked to show
                        // the failure message.
                        super.onRspFail(code, msg, true)
                        view.hideLoading()
                    }

                })

        }

    }

}
