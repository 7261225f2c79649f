/*
 * Presenter for the timer detail screen. It deletes a timer through the model and tells the view
 * once the deletion succeeds, with the request tied to the view's destroy lifecycle.
 */
package tools.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import tools.main.contract.TimerDetailModelContract
import tools.main.contract.TimerDetailViewContract

/**
 * 计时器详情
 */
class TimerDetailPresenter(model: TimerDetailModelContract, rootView: TimerDetailViewContract) :
    BasePresenter<TimerDetailModelContract, TimerDetailViewContract>(model, rootView) {
    lateinit var errorHandler: RxErrorHandler
    lateinit var application: Application
    lateinit var appManager: ImageLoader
    lateinit var imageLoader: AppManager

    /**
     * 删除计时器
     *
     */
    fun deleteTimer(id:Int) {
       // Unlike CreatTimerPresenter.saveTimer, no applyIoSchedulers call is made here, so the
       // request and callbacks run on whatever scheduler the model's Observable uses. A null
       // mModel skips the request.
       mModel?.deleteTimer(id)?.bindLifecycleToDestory(mRootView)?.subscribe(object : CommHandleSubscriber<EmptyBean>() {

            // This only delegates to the base handler, so the view gets no extra update on
            // failure.
            override fun onError(t: Throwable) {
                super.onError(t)

            }

            override fun onResult(bean: EmptyBean?) {
                // The bean is ignored; reaching onResult is itself treated as a successful
                // deletion.
                mRootView.onDeleted()
            }
        })
    }




    override fun onDestroy() {
        super.onDestroy()
    }
}
