package cashout.mvp.presenter

import bean.CashOutRecord
import cashout.mvp.contract.CashOutRecordContract
import cashout.mvp.model.CashOutRecordModel
import com.common.ToastUtils
import com.pelletia.library.api.BaseListBean
import com.valmevik.box.corelibrary.utils.bindLifecycle
import mvp.ljb.kt.presenter.BaseMvpPresenter
import observer.ResponseObserver

class CashOutRecordPresenter :
    BaseMvpPresenter<CashOutRecordContract.IView, CashOutRecordContract.IModel>(),
    CashOutRecordContract.IPresenter {

    override fun registerModel() = CashOutRecordModel::class.java

    /** A list with records goes to onRecord, a missing or empty one to onEmpty. */
    override fun getRecords() {
        model?.getRecords()?.bindLifecycle(mvpView)
            ?.subscribe(object : ResponseObserver<BaseListBean<CashOutRecord>> {
                override fun onRspSuccess(bean: BaseListBean<CashOutRecord>?) {
                    val records = bean?.list
                    if (records.isNullOrEmpty()) {
                        mvpView?.onEmpty()
                    } else {
                        mvpView?.onRecord(records)
                    }
                }

                override fun onNetWorkError() {
                    ToastUtils.showToast("请检查网络连接")
                }
            })
    }
}
