/*
 * Loads the timer home page for one category and passes it to the view. loadMemorialDay reaches
 * the model and its observable through safe calls, so a null at either step skips the request
 * without any error. Only onResult is overridden, which leaves every failure to the base
 * subscriber.
 */
package widget.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import widget.main.contract.MemorialDayModelContract
import widget.main.contract.MemorialDayViewContract
import widget.main.net.TimerHomePageBean
import javax.inject.Inject

class MemorialDayDialogPresenter @Inject constructor(model: MemorialDayModelContract, rootView: MemorialDayViewContract) : BasePresenter<MemorialDayModelContract, MemorialDayViewContract>(model, rootView) {

@Inject lateinit var errorHandler: RxErrorHandler
@Inject lateinit var application: Application
@Inject lateinit var imageLoader: ImageLoader
@Inject lateinit var appManager: AppManager


    /**
     * cate_id goes unchanged to getTimerHomePage; different ids give separate requests, and each
     * has its own subscription.
     */
    fun loadMemorialDay(cate_id: Int) {
        mModel?.getTimerHomePage(cate_id)?.bindLifecycleToDestory(mRootView)
            ?.subscribe(object : CommHandleSubscriber<TimerHomePageBean>() {
                // A null bean leaves the view untouched, so showTimerHomePage only ever receives a
                // non-null page.
                override fun onResult(bean: TimerHomePageBean?) {
                    bean?.let { mRootView.showTimerHomePage(it) }
                }
            })
    }

override fun onDestroy() {
super.onDestroy()
}
}
