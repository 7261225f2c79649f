/*
 * Requests one page of supported stars from the model and hands that page's list to the view. The
 * page number is passed through unchanged, and the presenter keeps no paging state of its own.
 */
package star.support.presenter

import bean.SupportStarBean
import com.pelletia.library.api.BaseListBean
import com.valmevik.box.corelibrary.utils.bindLifecycle
import com.common.ToastUtils
import mvp.ljb.kt.presenter.BaseMvpPresenter
import observer.ResponseObserver
import star.support.contract.StarSupportListContract
import star.support.model.StarSupportListModel

class StarSupportListPresenter :
    BaseMvpPresenter<StarSupportListContract.IView, StarSupportListContract.IModel>(),
    StarSupportListContract.IPresenter {
    override fun registerModel(): Class<StarSupportListModel> {
        return StarSupportListModel::class.java
    }

    override fun getSupportList(page: Int) {
        model?.getSupportList(page)?.bindLifecycle(mvpView!!)
            ?.subscribe(object : ResponseObserver<BaseListBean<SupportStarBean>> {
                override fun onRspSuccess(bean: BaseListBean<SupportStarBean>?) {
                    // Either a null body or a null list skips showSupportList, so the view gets no
                    // call for that page. An empty but non-null list is still passed on.
                    bean?.let {
                        bean.list?.let { mvpView?.showSupportList(it) }
                    }
                }

                // Only a toast is shown here; the view is not told the page failed.
                override fun onNetWorkError() {
                    ToastUtils.showToast("请检查网络连接")
                }

            })
    }
}
