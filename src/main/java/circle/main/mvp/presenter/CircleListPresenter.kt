/*
 * Loads three kinds of circle list through the injected CircleTrendModel and pushes each page into
 * CircleRecommendView: hot trends, circles by sort id, and a user's circles. Each load method
 * subscribes to a model stream bound to the view with bindLifecycleToDestory and hands the list to
 * showCircleItems. For pages other than 1, it then switches the recommend loading state by whether
 * that page came back empty. Errors from any request run the base CommHandleSubscriber handling
 * first and then reach onFail with the server message. showLastPublishCircle makes no request and
 * reads the shared lastPublishCircleInfo value.
 */
package circle.main.mvp.presenter

import android.app.Application
import circle.main.contract.CircleRecommendView
import circle.main.contract.CircleTrendModel
import circle.main.net.CircleListResult
import circle.main.net.HotCircleTrendResult
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.CircleInfoBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import com.pelletia.library.custom.lastPublishCircleInfo
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class CircleListPresenter @Inject constructor(
    model: CircleTrendModel,
    rootView: CircleRecommendView
) :
    BasePresenter<CircleTrendModel, CircleRecommendView>(model, rootView) {
    /**
     * These four are field-injected after construction, so reading any of them before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager
    /**
     * Page 1 never touches the loading state. For later pages, an empty or null list calls
     * showRecommendLoading and a non-empty one calls hideRecommendLoading. For example, page 3
     * with 0 items shows it and page 3 with 5 items hides it.
     */
    fun loadHotCircles(page: Int) {
        mModel.fetchHotTrend(page)
            .bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<HotCircleTrendResult?>() {
                override fun onResult(result: HotCircleTrendResult?) {
                    // A null result skips the whole block, so neither showCircleItems nor the
                    // loading state is called.
                    result?.let {
                        mRootView.showCircleItems(it.list)
                        if (page != 1) {
                            if (it.list.isNullOrEmpty()) {
                                mRootView.showRecommendLoading()
                            } else {
                                mRootView.hideRecommendLoading()
                            }
                        }
                    }
                }

                override fun onRspError(code: Int, msg: String, state: Boolean) {
                    // The base handling runs before the view is told, and the same msg is what
                    // onFail receives.
                    super.onRspError(code, msg, state)
                    mRootView.onFail(msg)
                }
            })
    }

    /**
     * Passes lastPublishCircleInfo as it stands and then calls showRecommendLoading
     * unconditionally; no page number or request is involved.
     */
    fun showLastPublishCircle() {
        mRootView.showMoreCircles(lastPublishCircleInfo)
        mRootView.showRecommendLoading()
    }

    /**
    page 页数
    sortId 圈子分类
     */
    fun loadCircleList(sortId: Int, page: Int) {
        mModel.fetchTrendCircles(sortId, page)
            .bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<CircleListResult?>() {
                override fun onResult(result: CircleListResult?) {
                    result?.let {
                        // showCircleItems is skipped when circle_list is null, yet the check below
                        // still treats null as empty. So page 2 with a null circle_list still
                        // calls showRecommendLoading.
                        it.circle_list?.let {
                            mRootView.showCircleItems(it)
                        }
                        if (page != 1) {
                            if (it.circle_list.isNullOrEmpty()) {
                                mRootView.showRecommendLoading()
                            } else {
                                mRootView.hideRecommendLoading()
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

    /**
     * Same flow as loadHotCircles, but the request is keyed by userId and the result is a
     * BaseListBean of CircleInfoBean whose list goes to showCircleItems.
     */
    fun loadUserCircles(userId: Int, page: Int) {
        mModel.fetchRecommendCircles(userId, page)
            .bindLifecycleToDestory(mRootView)
            .subscribe(object : CommHandleSubscriber<BaseListBean<CircleInfoBean>?>() {
                override fun onRspError(code: Int, msg: String, state: Boolean) {
                    super.onRspError(code, msg, state)
                    mRootView.onFail(msg)
                }

                override fun onResult(bean: BaseListBean<CircleInfoBean>?) {
                    bean?.let {
                        mRootView.showCircleItems(it.list)
                        if (page != 1) {
                            if (it.list.isNullOrEmpty()) {
                                mRootView.showRecommendLoading()
                            } else {
                                mRootView.hideRecommendLoading()
                            }
                        }
                    }
                }
            })
    }

    /**
     * Adds nothing to the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
