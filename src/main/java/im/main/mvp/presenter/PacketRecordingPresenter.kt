/*
 * Fetches the detail of one packet by id and shows it. loadRecordDetail asks the model, ties the
 * stream to the view with bindLifecycleToDestory, and passes a non-null bean to showDetail.
 */
package im.main.mvp.presenter

import android.app.Application

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory

import im.main.mvp.contract.PacketRecordingContract
import im.main.contract.view.PacketRecordingView
import im.main.net.RecordDetailBean

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class PacketRecordingPresenter(model: PacketRecordingContract, rootView: PacketRecordingView) :
    BasePresenter<PacketRecordingContract, PacketRecordingView>(model, rootView) {

    /**
     * Injected after construction along with the next three fields.
     */
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    fun loadRecordDetail(packetId: Int) {
        // Here bindLifecycleToDestory takes the place of applyIoSchedulers. Only onResult is
        // overridden, so a failure gets just the base subscriber's handling and no view callback.
        mModel.getPacketDetail(packetId).bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<RecordDetailBean>() {
                override fun onResult(bean: RecordDetailBean?) {
                    // A null bean is ignored, so showDetail only receives a non-null bean.
                    if (bean != null){
                        mRootView.showDetail(bean)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
