/*
 * Presenter for a circle discovery screen that runs three independent requests: a paged circle
 * list, a dynamic list keyed by the last seen id, and the user's own circles shown as
 * recommendations. Only the circle list request also drives the view's list-loading state, based
 * on the page number and whether the page came back empty.
 */
package circle.main.mvp.presenter

import android.app.Application
import circle.main.contract.CircleListModel2
import circle.main.contract.CircleListView
import circle.main.net.CircleListResult
import circle.main.net.DynamicListResultInfo
import circle.main.net.MineCircleListBean
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class CircleFindPresenter @Inject constructor(model: CircleListModel2, rootView: CircleListView) :
    BasePresenter<CircleListModel2, CircleListView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader

    fun loadCircleList(page: Int) {
        // The first argument is always 0 here; only page varies between calls.
        mModel.fetchCircleList(0, page)
            .bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<CircleListResult>() {
                override fun onResult(result: CircleListResult?) {
                    result?.let {
                        // An empty but non-null list is still passed to showCircleList; only a
                        // null list is skipped.
                        it.circle_list?.let {
                            mRootView.showCircleList(it)
                        }
                        // Page 1 never touches the loading state. On later pages a null or empty
                        // circle_list makes the comparison true and calls showListLoading, for
                        // example page 2 with 0 items. A page with items gives false != false, so
                        // hideListLoading is called.
                        if (page != 1) {
                            if (it.circle_list?.isEmpty() != false) {
                                mRootView.showListLoading()
                            } else {
                                mRootView.hideListLoading()
                            }

                        }
                    }
                }

                override fun onRspError(code: Int, msg: String, flag: Boolean) {
                    super.onRspError(code, msg, flag)
                    mRootView.onFail(msg)
                }
            })
    }

    fun loadDynamicList(lastId: String) {
        mModel.fetchDynamicList(lastId)
            .bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<DynamicListResultInfo>() {
                // This request has no onRspError override, so on failure the view gets no onFail
                // from here.
                override fun onResult(info: DynamicListResultInfo?) {
                    info?.let {
                        mRootView.showDynamicList(it)
                    }
                }
            })
    }

    fun loadMineCircles(showOfficial: Boolean) {
        mModel.fetchMineCircles(showOfficial)
            .bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<MineCircleListBean>() {
                override fun onResult(bean: MineCircleListBean?) {
                    bean?.let {
                        // Only the circles list reaches the view; other fields of the bean are
                        // ignored, and a null list shows nothing.
                        it.circles?.let { circles ->
                            mRootView.showRecommendCircles(circles)
                        }
                    }
                }

                override fun onRspError(code: Int, msg: String, flag: Boolean) {
                    super.onRspError(code, msg, flag)
                    mRootView.onFail(msg)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
