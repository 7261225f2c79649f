/*
 * Fetches the daily task data and claims task points through the model, passing each response
 * straight to the view. Both requests use applyIoSchedulers and the same subscriber shape, whose
 * error overrides only defer to CommHandleSubscriber. The view is reached through a safe call, so
 * a null view drops the result.
 */
package mine.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.TaskBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.applyIoSchedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import mine.main.contract.DailyTaskModel2
import mine.main.contract.DailyTaskView
import mine.main.net.AddPointBean

class DailyTaskPresenter(
  model: DailyTaskModel2,
  rootView: DailyTaskView
) : BasePresenter<DailyTaskModel2, DailyTaskView>(model, rootView) {

  var rxErrorHandler: RxErrorHandler? = null
  var application: Application? = null
  var dataManager: ImageLoader? = null
  var appManager: AppManager? = null
  fun loadDailyTask() {
    // The safe calls mean a null model or a null getDailyTask() result skips the request without notice. This
    // subscription is not bound to the view's lifecycle.
    mModel?.getDailyTask()?.applyIoSchedulers()?.subscribe(object : CommHandleSubscriber<TaskBean>() {
      override fun onResult(bean: TaskBean?) {
        mRootView?.showDailyTask(bean)
      }

      override fun onError(t: Throwable) {
        super.onError(t)
      }

      override fun onRspError(code: Int, msg: String, isProcessing: Boolean) {
        super.onRspError(code, msg, isProcessing)
      }
    })

  }

  /**
   * Claims the points for the task with the given id. As with loadDailyTask, it is skipped when
   * the model or its observable is null, and it is not tied to the view lifecycle.
   */
  fun addPoints(id:Int) {
    mModel?.receiveTaskPoints(id)?.applyIoSchedulers()?.subscribe(object : CommHandleSubscriber<AddPointBean>() {
      override fun onResult(bean: AddPointBean?) {
        mRootView?.showAddPoint(bean)
      }

      override fun onError(t: Throwable) {
        super.onError(t)
      }

      override fun onRspError(code: Int, msg: String, isProcessing: Boolean) {
        super.onRspError(code, msg, isProcessing)
      }
    })

  }

  override fun onDestroy() {
    super.onDestroy()

  }
}
