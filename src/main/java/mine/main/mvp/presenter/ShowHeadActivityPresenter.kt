/*
 * Uploads a local image as the user's head picture, then saves it to the profile. uploadHeadImage
 * sends one file to object storage and passes the first returned URL to the model's user-info edit
 * request. It then hands the edited info or an error to EditUserInfoDetailView. The whole chain is
 * bound to the view, so it stops when the view is destroyed.
 */
package mine.main.mvp.presenter

import android.app.Application

import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.UploadBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.applyIoSchedulers
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.getPathMimeType
import com.pelletia.library.custom.hideLoading
import com.pelletia.library.obs.UploadFileToObs

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import mine.main.contract.EditUserInfoDetailModel
import mine.main.contract.EditUserInfoDetailView
import mine.main.net.EditUserInfoResultInfo

class ShowHeadActivityPresenter @Inject constructor(model: EditUserInfoDetailModel, rootView: EditUserInfoDetailView) :
    BasePresenter<EditUserInfoDetailModel, EditUserInfoDetailView>(model, rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader

    @Inject
    lateinit var appManager: com.jess.arms.integration.AppManager


    fun uploadHeadImage(filePath: String) {
        var uploadFileToObs = UploadFileToObs(2)
        mutableListOf<UploadBean>().apply {
            // The path and its MIME type always go into the list, even when the path is empty; the
            // check below only decides whether an upload starts.
            add(UploadBean(filePath, filePath.getPathMimeType()))
            // An empty path subscribes to nothing, so the view gets neither a result nor an error
            // callback.
            if (filePath.isNotEmpty()) {
                uploadFileToObs.uploadFile(this, false)
                    .applyIoSchedulers()
                    .flatMap {
                        // Only the first URL is read, matching the single file added above; an
                        // empty result list would throw inside the chain instead of editing the
                        // profile.
                        val headUrl = it[0]
                        mModel.loadEditUserInfo(headUrl)
                    }
                    .bindLifecycleToDestory(mRootView)
                    .subscribe(object : CommHandleSubscriber<EditUserInfoResultInfo>() {
                        override fun onResult(t: EditUserInfoResultInfo?) {
                            // A null result is dropped silently and the view is not updated.
                            t?.let {
                                mRootView.showEditUserInfoDetail(it)
                            }

                        }

                        override fun onRspError(code: Int, msg: String, isFilter: Boolean) {
                            // Loading is hidden first for every error code, before the branch
                            // chooses how to report it.
                            hideLoading()
                            when (code) {
                                // field-level warning, shown by the view itself
                                20025 -> {
                                    // Code 20025 skips both super.onRspError and onFail.
                                    mRootView.showEditFieldError(msg)
                                }
                                else -> {
                                    // Every other code gets the base handling first and then
                                    // onFail with the same message.
                                    super.onRspError(code, msg, isFilter)
                                    mRootView.onFail(msg)
                                }
                            }
                        }
                    })
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
