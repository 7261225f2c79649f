/*
 * Loads the task list through the model and hands the TaskBean to the view. The request runs with
 * applyIoSchedulers and, unlike the other presenters here, is not passed through
 * bindLifecycleToDestory.
 */
package mine.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.TaskBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.applyIoSchedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import mine.main.contract.TaskModel
import mine.main.contract.TaskResultView

class NewTaskPresenter @Inject constructor(model: TaskModel, rootView: TaskResultView) :
        BasePresenter<TaskModel, TaskResultView>(model, rootView) {
    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader

    fun loadTasks() {
        mModel?.loadTask()?.applyIoSchedulers()?.subscribe(object : CommHandleSubscriber<TaskBean>() {
            override fun onResult(bean: TaskBean?) {
                // bean may be null and is passed to showTaskResult as it is, so the view has to
                // accept null.
                mRootView?.showTaskResult(bean)
            }

            // Errors go only to CommHandleSubscriber's own handling, and the view receives no call
            // on failure.
            override fun onError(t: Throwable) {
                super.onError(t)
            }

            override fun onRspError(code: Int, msg: String, showError: Boolean) {
                super.onRspError(code, msg, showError)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
