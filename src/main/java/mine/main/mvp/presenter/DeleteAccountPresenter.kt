/*
 * Turns a single loadText request on the model into one of two view callbacks. The four injected
 * fields are not read by this presenter's own code.
 */
package mine.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import mine.main.contract.RefreshView
import mine.main.contract.StringModel

class DeleteAccountPresenter(
  model: StringModel,
  rootView: RefreshView
) : BasePresenter<StringModel, RefreshView>(model, rootView) {

  /**
   * Public and nullable, with no value set in the constructor, so they stay null until assigned
   * from outside.
   */
  var rxErrorHandler: RxErrorHandler? = null
  var application: Application? = null
  var dataManager: ImageLoader? = null
  var appManager: AppManager? = null

  /**
   * The returned string is ignored, and any success is reported through onCacheCleared. On
   * failure, the default handling runs first, then onFail(msg).
   */
  fun deleteAccount() {
    mModel.loadText().bindLifecycleToDestory(mRootView).subscribe(object :
      CommHandleSubscriber<String>() {
      override fun onResult(t: String?) {
        // Called even when the returned string is null.
        mRootView.onCacheCleared()
      }

      override fun onRspError(code: Int, msg: String, isProcessing: Boolean) {
        super.onRspError(code, msg, isProcessing)
        mRootView.onFail(msg)
      }
    })

  }

  override fun onDestroy() {
    super.onDestroy()

  }
}
