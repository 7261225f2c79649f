/*
 * Loads paged post search results for a user id and a keyword, and sends a stolen-post report,
 * both through SearchUserApi. Paging is driven by setPage, addPage and getPage. loadSearchResults
 * moves the page before the request, then reads getPage again in onResult to decide whether to
 * replace or extend the shown results.
 */
package post.main.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import post.main.contract.SearchUserApi
import post.main.contract.SearchUserView
import post.main.net.SearchPostResult
import javax.inject.Inject

@ActivityScope
class SearchUserHomePagePresenter
@Inject
constructor(model: SearchUserApi, rootView: SearchUserView) : BasePresenter<SearchUserApi, SearchUserView>(model, rootView) {
    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appManager: AppManager

    fun loadSearchResults(
            t_uid: Int,
            keyword: String,
            isRefreshData: Boolean,
    ) {
        // A refresh calls setPage, and any other load calls addPage; the page that getPage then
        // returns is the one sent to searchPosts.
        if (isRefreshData) {
            setPage()
        } else {
            addPage()
        }
        mModel.searchPosts(t_uid, keyword, getPage())
                .bindLifecycleToDestory(mRootView)
                .subscribe(object : CommHandleSubscriber<SearchPostResult>() {
                    override fun onResult(result: SearchPostResult?) {
                        mRootView.hideLoading()
                        // Page 1 is always shown, even when empty, with true; later pages pass
                        // false.
                        if (getPage() == 1) {
                            mRootView.showSearchResult(result, true)
                        } else {
                            // A later page whose list is null or empty, including a null result,
                            // calls showLoading instead of passing results on.
                            if (result?.list.isNullOrEmpty()) {
                                mRootView.showLoading()
                            } else {
                                mRootView.showSearchResult(result, false)
                            }
                        }

                    }
                })
    }


    // Sends both post ids, the type and extra through searchUsers; success calls showEmpty, and no
    // failure callback reaches the view from here.
    fun reportStolenPost(
            mPostId: Int,
            mReportTypeId: Int,
            mStealPostId: Int,
            extra: String,
    ) {
        mModel.searchUsers(mPostId, mReportTypeId, mStealPostId, extra).bindLifecycleToDestory(mRootView).subscribe(object : CommHandleSubscriber<String>() {
            override fun onResult(s: String?) {
                mRootView.showEmpty()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
