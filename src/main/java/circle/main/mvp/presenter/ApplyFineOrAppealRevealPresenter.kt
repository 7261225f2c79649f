/*
 * Presenter for a fine-or-appeal screen. Each public method sends one model request, subscribes
 * with a CommHandleSubscriber and passes a non-null result to one FineView callback. The two load
 * methods share showFineOrAppeal and report errors through onFail with the message. revealFine and
 * rejectFine report errors by switching the view to showFinesEmpty. No state is kept between
 * calls, so each call starts an independent request.
 */
package circle.main.mvp.presenter

import android.app.Application
import circle.main.contract.FineModel
import circle.main.contract.FineView
import circle.main.net.FineOrAppealBean
import circle.main.net.RevealFineResult
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class ApplyFineOrAppealRevealPresenter @Inject constructor(model: FineModel, rootView: FineView) :
    BasePresenter<FineModel, FineView>(model, rootView) {
    /**
     * This field and the three below are set by field injection after construction, so they are
     * not yet set while the constructor runs.
     */
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader

    fun loadFineInfo(circleId: Int) {
        mModel.fetchFineOrAppeal(circleId)
            .bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<FineOrAppealBean>() {
                // A null body is dropped silently, so in that case the view gets neither data nor
                // an error callback.
                override fun onResult(bean: FineOrAppealBean?) {
                    bean?.let {
                        mRootView.showFineOrAppeal(it)
                    }
                }

                override fun onRspError(code: Int, msg: String, flag: Boolean) {
                    super.onRspError(code, msg, flag)
                    mRootView.onFail(msg)
                }
            })
    }

    fun loadAppealInfo(circleId: Int) {
        // Same flow as loadFineInfo but through fetchFineOrAppealDetail; both end in
        // showFineOrAppeal, so the view cannot tell which request produced the bean.
        mModel.fetchFineOrAppealDetail(circleId)
            .bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<FineOrAppealBean>() {
                override fun onResult(bean: FineOrAppealBean?) {
                    bean?.let {
                        mRootView.showFineOrAppeal(it)
                    }
                }

                override fun onRspError(code: Int, msg: String, flag: Boolean) {
                    super.onRspError(code, msg, flag)
                    mRootView.onFail(msg)
                }
            })
    }

    fun revealFine(postId: Int, action: Int) {
        mModel.fetchRevealFineDetail(postId, action)
            .bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<RevealFineResult>() {
                override fun onResult(result: RevealFineResult?) {
                    result?.let {
                        mRootView.showRevealFineDetail(it)
                    }
                }

                // Unlike the load methods, a failure here shows the empty state instead of an
                // error message; msg only reaches the base handler.
                override fun onRspError(code: Int, msg: String, flag: Boolean) {
                    super.onRspError(code, msg, flag)
                    mRootView.showFinesEmpty()
                }
            })
    }

    fun rejectFine(postId: Int, rejectType: Int) {
        // postId and rejectType go to fetchRevealFines unchanged, and a result goes to
        // showRevealFines rather than showRevealFineDetail as in revealFine.
        mModel.fetchRevealFines(postId, rejectType)
            .bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<RevealFineResult>() {
                override fun onResult(result: RevealFineResult?) {
                    result?.let {
                        mRootView.showRevealFines(it)
                    }
                }

                override fun onRspError(code: Int, msg: String, flag: Boolean) {
                    super.onRspError(code, msg, flag)
                    mRootView.showFinesEmpty()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
