/*
 * Loads a ranking list by type and page through RankModel and shows it in RankView, switching a
 * loading state for pages after the first. The stream is bound to the view with
 * bindLifecycleToDestory. Failures run the base CommHandleSubscriber handling before onFail
 * receives the message.
 */
package circle.main.mvp.presenter

import android.app.Application
import circle.main.contract.RankModel
import circle.main.contract.RankView
import circle.main.net.RankListResult
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class CircleRankListPresenter @Inject constructor(
    model: RankModel,
    rootView: RankView
) : BasePresenter<RankModel, RankView>(model, rootView) {

    /**
     * Field-injected after construction; reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var rxErrorHandler: RxErrorHandler

    @Inject lateinit var application: Application

    @Inject lateinit var imageLoader: ImageLoader

    @Inject lateinit var appManager: AppManager

    /**
     * 加载排行榜列表
     */
    fun loadRankList(type: Int, page: Int) {
        // type and page go straight to fetchRankList, and the view later gets the whole
        // RankListResult, not only its list.
        mModel.fetchRankList(type, page)
            .bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<RankListResult?>() {
                override fun onResult(result: RankListResult?) {
                    result?.let {
                        mRootView.showRankList(it)
                        // Page 1 leaves the loading state alone. Page 2 with an empty or null list
                        // calls showLoadingState, and page 2 with items calls hideLoadingState; a
                        // null result changes nothing at all.
                        if (page != 1) {
                            if (it.list.isNullOrEmpty()) {
                                mRootView.showLoadingState()
                            } else {
                                mRootView.hideLoadingState()
                            }
                        }
                    }
                }

                override fun onRspError(code: Int, msg: String, state: Boolean) {
                    super.onRspError(code, msg, state)
                    mRootView.onFail(msg)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
