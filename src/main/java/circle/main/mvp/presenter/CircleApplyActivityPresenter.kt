/*
 * Uploads an activity's image and then submits the activity application, chaining both requests in
 * one Rx stream. The caller's CircleActivityInfoBean is changed in place: its bg_img is
 * overwritten before the apply request is sent.
 */
package circle.main.mvp.presenter

import android.app.Application
import circle.main.contract.CircleActivityModel
import circle.main.contract.CircleActivityView
import circle.main.net.CircleActivityApply
import circle.main.net.CircleActivityInfoBean
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.UploadBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.applyIoSchedulers
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.getPathMimeType
import com.pelletia.library.obs.UploadFileToObs
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class CircleApplyActivityPresenter @Inject constructor(model: CircleActivityModel, rootView: CircleActivityView) :
    BasePresenter<CircleActivityModel, CircleActivityView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader

    fun uploadAndApply(info: CircleActivityInfoBean) {
        val obs = UploadFileToObs(2)
        val fileList = ArrayList<UploadBean>()
        fileList.add(UploadBean(info.path, getPathMimeType(info.path)))
        // With a null or empty path nothing is uploaded or submitted, and the view gets no
        // callback at all.
        if (info.path.isNullOrEmpty()) {
            return
        }
        // upload the image first, then apply with the uploaded url as background
        obs.uploadFile(fileList, false)
            .applyIoSchedulers()
            .flatMap {
                // Only the first entry of the upload result is used, which matches the single file
                // put in fileList. It is written onto the caller's bean before applyActivity reads
                // it.
                info.bg_img = it[0]
                mModel.applyActivity(info)
            }
            .bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<CircleActivityApply>() {
                override fun onResult(apply: CircleActivityApply?) {
                    apply?.let {
                        mRootView.showActivityApply(it)
                    }
                }

                // Once the base handling has run, the view gets onFail with the message; a
                // non-null apply result goes to showActivityApply instead.
                override fun onRspError(code: Int, msg: String, flag: Boolean) {
                    super.onRspError(code, msg, flag)
                    mRootView.onFail(msg)
                }
            })

    }


    /**
     * Only delegates to BasePresenter's onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
