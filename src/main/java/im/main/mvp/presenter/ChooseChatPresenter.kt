/*
 * Searches the user's followed accounts by keyword for the current page. It forwards the results
 * to the view and then drives the view's empty state and load-more state. `page` is not declared
 * in this class. It is read once when the request is built and again when the response arrives.
 */
package im.main.mvp.presenter

import android.app.Application

import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.FollowFansBean
import com.pelletia.library.base.CommOnlyListHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory

import im.main.mvp.contract.ChooseChatContract
import im.main.contract.view.ChooseChatContractView

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class ChooseChatPresenter @Inject
constructor(model: ChooseChatContract, rootView: ChooseChatContractView) : BasePresenter<ChooseChatContract, ChooseChatContractView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader
    @Inject
    lateinit var appManager: AppManager


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     *  搜索关注者信息
     */
    fun searchFollowers(keywords: String) {
        // keywords and the current page go to the model. The page == 1 branch in `onResult` tests
        // page at response time, not at request time.
        mModel!!.getFollowFans(keywords, page)
                .bindLifecycleToDestory(mRootView)
                .subscribe(object : CommOnlyListHandleSubscriber<FollowFansBean>() {
                    override fun onResult(list: List<FollowFansBean>) {
                        if (list != null) {
                           // The view receives the keywords together with a mutable copy of the
                           // list before any paging state changes.
                           mRootView.showSearchResults(keywords, list.toMutableList())
                            // On page 1 an empty list shows the empty state and ends load-more. A
                            // non-empty first page calls neither endLoadMore nor completeLoadMore.
                            if (page == 1) {
                                //第1页
                                if (list.isEmpty()) {
                                   mRootView.showEmptyState()
                                    //无数据
                                    if (list.isEmpty()) {
                                       mRootView.endLoadMore()
                                    } else {
                                       mRootView.completeLoadMore()
                                    }
                                }
                            } else {
                                // On later pages the list size decides the state. For example,
                                // page 3 with 0 items calls endLoadMore, while page 3 with 10
                                // items calls completeLoadMore.
                                if (list.isEmpty()) {
                                   mRootView.endLoadMore()
                                } else {
                                   mRootView.completeLoadMore()
                                }
                            }
                        }
                    }

                    override fun onRspError(i: Int, msg: String, fromCache: Boolean) {
                        // Base handling runs first, and then the message goes to the view's
                        // onFail.
                        super.onRspError(i, msg, fromCache)
                       mRootView.onFail(msg)
                    }
                })
    }


}
