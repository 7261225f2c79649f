package cn.valmevik.im.mvp.presenter

import cn.valmevik.im.mvp.contract.PacketRecordingContract
import cn.valmevik.im.mvp.model.PacketRecordingModel
import com.valmevik.box.corelibrary.utils.bindLifecycle
import find.bean.AttentionBean
import im.main.net.RecordDetailBean
import mvp.ljb.kt.presenter.BaseMvpPresenter
import observer.ResponseObserver

class PacketRecordingPresenter :
    BaseMvpPresenter<PacketRecordingContract.IView, PacketRecordingContract.IModel>(),
    PacketRecordingContract.IPresenter {

    override fun registerModel() = PacketRecordingModel::class.java

    override fun getDetail(packetId: Int) {
        model?.packetDetail(packetId)?.bindLifecycle(mvpView)
            ?.subscribe(object : ResponseObserver<RecordDetailBean> {
                override fun onRspSuccess(bean: RecordDetailBean?) {
                    bean?.let { mvpView?.onDetail(it) }
                }

                override fun onNetWorkError() {
                    mvpView?.onNetWorkError()
                }
            })
    }

    override fun followUser(userId: Int) {
        model?.attention(userId)?.bindLifecycle(mvpView)
            ?.subscribe(object : ResponseObserver<AttentionBean> {
                override fun onRspSuccess(bean: AttentionBean?) {
                    mvpView?.followSuccess()
                }
            })
    }
}
