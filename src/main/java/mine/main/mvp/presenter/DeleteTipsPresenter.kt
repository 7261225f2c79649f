/*
 * Sends one loadShareText request through the model and tells the view its skeleton state is done
 * once that request succeeds.
 */
package mine.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import mine.main.contract.AuthCodeModel
import mine.main.contract.LoadingView

class DeleteTipsPresenter(
  model: AuthCodeModel,
  rootView: LoadingView
) : BasePresenter<AuthCodeModel, LoadingView>(model, rootView) {

  var rxErrorHandler: RxErrorHandler? = null
  var application: Application? = null
  var dataManager: ImageLoader? = null
  var appManager: AppManager? = null

  /**
   * The returned string is ignored and onSkeletonDone runs only on success. On failure only the
   * base subscriber's handling runs, and the request is dropped when the view is destroyed.
   */
  fun deleteTips(uid: Int) {
    mModel?.loadShareText(uid)?.bindLifecycleToDestory(mRootView)
      ?.subscribe(object : CommHandleSubscriber<String>() {
        override fun onResult(t: String?) {
          mRootView.onSkeletonDone()
        }
      })

  }

  override fun onDestroy() {
    super.onDestroy()

  }
}
