/*
 * Fetches a single help question by id for display and sends an answer choice for a question back
 * through the model. Each call builds its request only when both mModel and the observable it
 * returns are non-null; otherwise nothing is sent and the view is never notified. Each
 * subscription is bound to the view's lifecycle. Error responses get only CommHandleSubscriber's
 * default handling, because neither subscriber here overrides onRspError.
 */
package circle.main.mvp.presenter

import android.app.Application

import circle.main.contract.HelpModel
import circle.main.contract.HelpView
import circle.main.net.HelpQuestionBean

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class OriginalQuestionPresenter(model: HelpModel, rootView: HelpView) : BasePresenter<HelpModel, HelpView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var appManager: AppManager

    /**
     * The id goes to fetchHelpQuestion unchanged; the view only hears back through
     * showHelpQuestion.
     */
    fun loadQuestion(id: Int) {
        mModel?.let {
            it.fetchHelpQuestion(id)
                    ?.bindLifecycleToDestory(mRootView)
                    ?.subscribe(object : CommHandleSubscriber<HelpQuestionBean>() {
                        // A null bean is skipped, so the view keeps whatever it showed before.
                        override fun onResult(bean: HelpQuestionBean?) {
                            bean?.let {
                                mRootView.showHelpQuestion(bean)
                            }
                        }
                    })
        }
    }

    /**
     * The id and type are passed to submitHelpAnswer as they are. A failed submit never reaches
     * questionResolveSuc, so the view gets no signal from this presenter.
     */
    fun submitAction(id: Int, type: Int) {
        mModel?.let {
            it.submitHelpAnswer(id, type)
                    ?.bindLifecycleToDestory(mRootView)
                    ?.subscribe(object : CommHandleSubscriber<String>() {
                        // questionResolveSuc runs on any successful response; the returned string is never
                        // read, even when null.
                        override fun onResult(s: String?) {
                            mRootView.questionResolveSuc()
                        }
                    })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
