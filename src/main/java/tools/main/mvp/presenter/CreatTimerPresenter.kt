/*
 * Presenter that saves a new timer and shows the saved result on the view. A background that is a
 * remote URL or a colour value is saved directly through the model. Any other value is treated as
 * a local file: it is uploaded, and the save goes through UploadAndSaveMapper. Either path yields
 * one Observable that is tied to the view's destroy lifecycle, given IO scheduling and handled by
 * one subscriber.
 */
package tools.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.UploadBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.applyIoSchedulers
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.obs.UploadFileToObs
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import tools.main.contract.CreateTimerModelContract
import tools.main.contract.CreateTimerViewContract
import tools.main.net.SaveTimer
import tools.main.net.SaveTimerSucBean

/**
 * 新建计时器
 * ================================================
 */
class CreatTimerPresenter(model: CreateTimerModelContract, rootView: CreateTimerViewContract) :
    BasePresenter<CreateTimerModelContract, CreateTimerViewContract>(model, rootView) {
    lateinit var errorHandler: RxErrorHandler
    lateinit var application: Application
    lateinit var appManager: ImageLoader
    lateinit var imageLoader: AppManager

    /**
     * Example: a backGroundImage of "#ff8800", or one starting with "http", is saved as is. A
     * local file path is uploaded first. If mModel is null on the direct path, observable is null
     * and the safe-call chain skips the request.
     */
    fun saveTimer(saveTimer: SaveTimer){
        // 网络图片或色值直接保存，本地图片先上传
        val observable = if (saveTimer.backGroundImage?.startsWith("http")!!
            || saveTimer.backGroundImage?.startsWith("#")!!){
            mModel?.saveTimer(saveTimer)
        }else{
            // The single file is uploaded into the images/timer folder. The returned address list
            // is flat-mapped into the save request, so saving starts only after the upload emits.
            UploadFileToObs(2).apply {
                setFileFolderName("images/timer")
            }.run {
                uploadFile(
                    mutableListOf(UploadBean(saveTimer.backGroundImage!!, "image/jpg")), false)
            }.flatMap(UploadAndSaveMapper(saveTimer))
        }

        // bindLifecycleToDestory ties the request to mRootView's destroy lifecycle, and
        // applyIoSchedulers sets its threading. The callbacks below then update mRootView.
        observable?.bindLifecycleToDestory(mRootView)?.applyIoSchedulers()?.subscribe(object : CommHandleSubscriber<SaveTimerSucBean>(){
            override fun onResult(bean: SaveTimerSucBean?) {
                // A null bean is ignored; otherwise only its info field reaches showTimer.
                bean?.let { mRootView.showTimer(it.info) }
            }

            override fun onRspError(code: Int, msg: String, showError: Boolean) {
                // Code 40001 shows the server message directly on the view. Every other code falls
                // back to CommHandleSubscriber's default handling, with showError passed as
                // received.
                when (code) {
                    40001 -> {
                        mRootView.showMessage(msg)
                    }
                    else -> {
                        super.onRspError(code, msg, showError)
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
