/*
 * Loads drafts page by page and deletes single drafts, reporting both to the draft list view.
 * Loading hands results to CommBaseListBeanSubscriber, which receives this presenter and the view.
 * Deletion reports either the removed id or the server's message. Both requests are tied to the
 * view's destroy lifecycle.
 */
package publish.main.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommBaseListBeanSubscriber
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import publish.main.contract.DraftListModelContract
import publish.main.contract.DraftListViewContract
import javax.inject.Inject

@ActivityScope
class DraftListPresenter @Inject constructor(model: DraftListModelContract, rootView: DraftListViewContract) :
    BasePresenter<DraftListModelContract, DraftListViewContract>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    @Suppress("JoinDeclarationAndAssignment")
    fun loadDrafts() {
        // page is not a parameter here, so the presenter's current page value decides which page
        // is requested.
        val drafts = mModel.getDrafts(page)
        drafts.bindLifecycleToDestory(mRootView)
            .subscribe(CommBaseListBeanSubscriber(this, mRootView))
    }

    /**
     * The draft's id is handed back only on success, so the view removes that draft's row.
     */
    fun deleteDraft(draftId: Int) {
        val result = mModel.deleteDraft(draftId)
        result.bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<String>() {

                // The response string is ignored. Any successful response, even a null one,
                // removes the row for the id the caller passed in.
                override fun onResult(result: String?) {
                    mRootView.onDraftDeleted(draftId)
                }

                // On failure the row stays, and the server's message is shown after the base
                // handler has run.
                override fun onRspError(errorCode: Int, msg: String, flag: Boolean) {
                    super.onRspError(errorCode, msg, flag)
                    mRootView.showErrorText(msg)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
