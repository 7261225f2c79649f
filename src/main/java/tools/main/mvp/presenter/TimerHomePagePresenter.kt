/*
 * Loads a category's timer home page into the view, and sends a reordered list of timer ids to the
 * model, showing a success message afterwards. Both requests go through the model, are bound to
 * the view's destroy lifecycle, and deliver their results through CommHandleSubscriber.
 */
package tools.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.EmptyBean
import com.pelletia.library.api.Timers
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import tools.main.contract.TimerHomePageModelContract
import tools.main.contract.TimerHomePageViewContract
import tools.main.net.TimerHomePageBean
import javax.inject.Inject

class TimerHomePagePresenter @Inject constructor(model: TimerHomePageModelContract, rootView: TimerHomePageViewContract) :
    BasePresenter<TimerHomePageModelContract, TimerHomePageViewContract>(model, rootView) {

    @Inject
    lateinit var rxErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var commonLoader: ImageLoader
    @Inject
    lateinit var activityHolder: AppManager



    fun loadTimerHomePage(cate_id: Int) {
        mModel?.fetchTimerHomePage(cate_id)
            ?.bindLifecycleToDestory(mRootView)
            ?.subscribe(object :CommHandleSubscriber<TimerHomePageBean>(){
                override fun onResult(bean: TimerHomePageBean?) {
                    // A null result is dropped without telling the view.
                    if (bean != null) mRootView.showTimerHomePage(bean)
                }
            })
    }

    override fun onDestroy() { super.onDestroy() }

    /**
     * Builds a comma-separated id list in display order, skipping id 0. For example, ids 3, 0, 5
     * give "3,5,", which is trimmed to "3,5".
     */
    fun sortTimers(sort: MutableList<Timers>) {
        val ids = StringBuilder()
        sort.forEach {
            // A null element in sort makes !! throw before any request is sent.
            if (it!!.id != 0) ids.append("${it?.id},")
        }
        var timersIds = ids.toString()
        // With no non-zero ids, the success message is shown without sending any request.
        if (timersIds.isEmpty()) { mRootView.showMessage("排序成功"); return }
        // 去掉末尾的逗号
        if (timersIds.contains(",")) timersIds = timersIds.substring(0, timersIds.length - 1)
        // The success message appears only after updateTimerTitle delivers a result.
        mModel?.updateTimerTitle(timersIds)?.bindLifecycleToDestory(mRootView)?.subscribe(object : CommHandleSubscriber<EmptyBean>() {
            override fun onResult(emptyBean: EmptyBean?) {
                // The message is shown even when emptyBean is null.
                mRootView.showMessage("排序成功") }
        })
    }
}
