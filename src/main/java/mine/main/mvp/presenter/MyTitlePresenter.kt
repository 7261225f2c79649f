/*
 * Loads a user's honors for the honor view and switches the honor in use. loadHonor requests the
 * honors for tuid and shows them only when the body is non-null. useTitle sends exchangeHonor and
 * calls showHonorEmpty on any result. Both calls go through safe calls on mModel, so a null model
 * makes them do nothing.
 */
package mine.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import mine.main.contract.HonorModel
import mine.main.contract.HonorView
import mine.main.net.MineHonorBean

class MyTitlePresenter @Inject constructor(model: HonorModel, rootView: HonorView) :
        BasePresenter<HonorModel, HonorView>(model, rootView) {
    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader

    fun loadHonor(tuid: Int) {
        mModel?.loadHonor(tuid)?.bindLifecycleToDestory(mRootView)?.subscribe(object : CommHandleSubscriber<MineHonorBean>() {
            override fun onResult(bean: MineHonorBean?) {
                // A null bean leads to no call on the view, so the screen keeps what it showed
                // before.
                bean?.let {
                    mRootView.showHonor(it)
                }
            }
        })
    }

    fun useTitle(id: Int, type: Int) {
        mModel?.exchangeHonor(id, type)?.bindLifecycleToDestory(mRootView)?.subscribe(object : CommHandleSubscriber<String>() {
            // The returned string is ignored; success alone triggers showHonorEmpty.
            override fun onResult(value: String?) {
                mRootView.showHonorEmpty()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
