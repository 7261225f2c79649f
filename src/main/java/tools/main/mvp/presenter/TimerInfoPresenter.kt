/*
 * Presenter for the timer info screen that holds only injected dependencies and the base model and
 * view wiring, with no requests of its own; onDestroy just defers to BasePresenter.
 */
package tools.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import tools.main.contract.TimerInfoModelContract
import tools.main.contract.TimerInfoViewContract
import javax.inject.Inject

class TimerInfoPresenter @Inject constructor(model: TimerInfoModelContract, rootView: TimerInfoViewContract) :
    BasePresenter<TimerInfoModelContract, TimerInfoViewContract>(model, rootView)
{
    /**
     * These lateinit fields are set by field injection and throw if read before it runs.
     */
    @Inject
    lateinit var rxErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var commonLoader: ImageLoader
    @Inject
    lateinit var activityHolder: AppManager

    override fun onDestroy() { super.onDestroy() }
}
