/*
 * Saves the edited profile fields through the model's editUserInfo and hands the server result or
 * error to the view. When the avatar is a local path, UploadFileToObs uploads it first, and
 * flatMap chains the edit onto the upload, passing the returned value as the new picurl. Both
 * paths subscribe the same object, bound to the view's lifecycle.
 */
package mine.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.UploadBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.applyIoSchedulers
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.getPathMimeType
import com.pelletia.library.obs.UploadFileToObs
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import mine.main.contract.EditUserInfoModel
import mine.main.contract.EditUserInfoView
import mine.main.net.EditUserInfoResultInfo

/**
 * Presenter that saves the edited profile, uploading a local avatar first when needed.
 */
class CompilePersonalInfoPresenter(model: EditUserInfoModel, rootView: EditUserInfoView) :
  BasePresenter<EditUserInfoModel, EditUserInfoView>(model, rootView) {
  @JvmField
  var rxErrorHandler: RxErrorHandler? = null
  @JvmField
  var application: Application? = null
  @JvmField
  var dataManager: ImageLoader? = null
  @JvmField
  var appManager: AppManager? = null


  /**
   * Does nothing at all when picurl is empty.
   */
  fun saveUserInfo(nickname: String, picurl: String, sex: Int, birthday: String, area: String, intro: String) {
    val obs = UploadFileToObs(2)
    val uploads: MutableList<UploadBean> = ArrayList()
    // The list holds one entry, so the upload result read below at index 0 is this avatar's value.
    uploads.add(UploadBean(picurl, picurl.getPathMimeType()))
    if (!picurl.isEmpty()) {
      // Shared by both branches, so success and error handling do not depend on whether an upload
      // happened.
      val subscriber = object :CommHandleSubscriber<EditUserInfoResultInfo>() {
        override fun onResult(info: EditUserInfoResultInfo?) {
          // A null result is dropped with no view call.
          if (info != null) {
            mRootView.showEditUserInfo(info)
          }
        }
        override fun onRspError(code: Int, msg: String, isProcessing: Boolean) {
          // 特定错误码由页面自行提示
          if (code == 20025){
            mRootView.showEditError(msg)
          }else{
            // Every other code gets the default handling and then also onFail(msg).
            super.onRspError(code, msg, isProcessing)
            mRootView.onFail(msg)
          }
        }
      }
      // Anything starting with "http", https included, is sent as it is. Other paths are uploaded,
      // and the first returned value replaces picurl.
      if (!picurl.startsWith("http")) {
        obs.uploadFile(uploads, false).applyIoSchedulers()
          .flatMap {
            val pic = it[0]
            mModel.editUserInfo(nickname, pic, sex, birthday, area, intro)
          }.bindLifecycleToDestory(mRootView).subscribe(subscriber)
      }else{
        // No applyIoSchedulers call here, unlike the upload branch.
        mModel.editUserInfo(nickname, picurl, sex, birthday, area, intro).bindLifecycleToDestory(mRootView).subscribe(subscriber)
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
  }
}
