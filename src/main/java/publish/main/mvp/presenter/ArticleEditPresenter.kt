/*
 * Drives the article editor's draft flow. Each method asks the model for an Observable, binds it
 * to the view through bindLifecycleToDestory, and subscribes with a CommHandleSubscriber whose
 * onResult pushes data to the view. Errors go through the base subscriber's onRspError first and
 * then reach the view: as a warning toast for the two loads, and as an error message for the save.
 * The three methods share no state, so the view may call them in any order.
 */
package publish.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import publish.main.contract.ArticleEditModelContract
import publish.main.contract.ArticleEditViewContract
import publish.main.net.DraftBean

class ArticleEditPresenter  : BasePresenter<ArticleEditModelContract, ArticleEditViewContract> {
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var cache: ImageLoader
    @Inject
    lateinit var lifecycleCallbacks: AppManager
    constructor(
        model: ArticleEditModelContract,
        rootView: ArticleEditViewContract
    ) : super(model, rootView)

    /**
     * Shows the draft with the given id. The bean may be null and is passed to showDraftCopy as
     * is, so the view must cope with an empty result.
     */
    fun loadDraft(mDraftId: Int) {
        val observable = mModel.getDraftDetail(mDraftId)
        observable
            .bindLifecycleToDestory(this.mRootView)
            .subscribe(object : CommHandleSubscriber<DraftBean>() {
                override fun onResult(bean: DraftBean?) {
                    mRootView.showDraftCopy(bean)
                }

                override fun onRspError(code: Int, msg: String, flag: Boolean) {
                    super.onRspError(code, msg, flag)
                    mRootView.showWarningToast(msg)
                }
            })
    }
  //获取是否有草稿
    fun loadDraftNum() {
        // A null bean is reported with a fixed warning toast instead of reaching showDraft, so
        // showDraft is only ever called with non-null data.
        val observable = mModel.getDraft()
        observable
            .bindLifecycleToDestory(this.mRootView)
            .subscribe(object : CommHandleSubscriber<DraftBean>() {
                override fun onResult(bean: DraftBean?) {
                   if(bean!=null){
                       mRootView.showDraft(bean)
                   }else{
                       mRootView.showWarningToast("\u6570\u636e\u4e3a\u7a7a")
                   }
                }

                override fun onRspError(code: Int, msg: String, flag: Boolean) {
                    super.onRspError(code, msg, flag)
                    mRootView.showWarningToast(msg)
                }
            })
    }

    /**
     * //保存草稿
     */
    fun saveDraft2(draftId: Int, title: String, htmlContent1: String) {
        // The view's onDraftLoaded receives the saved draft, which may be null. A failed save uses
        // showErrorMessage, unlike the warning toast used by the loads.
        val observable = mModel.saveDraft(draftId, title, htmlContent1)
        observable
            .bindLifecycleToDestory(this.mRootView)
            .subscribe(object : CommHandleSubscriber<DraftBean>() {
                override fun onResult(bean: DraftBean?) {
                    mRootView.onDraftLoaded(bean)
                }

                override fun onRspError(code: Int, msg: String, flag: Boolean) {
                    super.onRspError(code, msg, flag)
                    mRootView.showErrorMessage(msg)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
