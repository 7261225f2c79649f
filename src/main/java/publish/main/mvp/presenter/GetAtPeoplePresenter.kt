/*
 * Searches the follow and fans list by keyword, one page at a time, and hands each page to the
 * view together with the keyword. After each page it decides whether the view shows an empty state
 * and whether progress stays visible, based on the presenter's current page. The request is tied
 * to the view's destroy lifecycle.
 */
package publish.main.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.FollowFansBean
import com.pelletia.library.base.CommOnlyListHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import publish.main.contract.GetAtPeopleModelContract
import publish.main.contract.GetAtPeopleViewContract
import javax.inject.Inject

@ActivityScope
class GetAtPeoplePresenter @Inject constructor(model: GetAtPeopleModelContract, rootView: GetAtPeopleViewContract) :
        BasePresenter<GetAtPeopleModelContract, GetAtPeopleViewContract>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    fun searchFollowers(keywords: String) {
        // The page requested is the presenter's current page rather than a parameter, so the same
        // keyword is fetched again for each later page.
        val mFollowFans = mModel.getFollowFans(keywords, page)
        mFollowFans.bindLifecycleToDestory(mRootView)
            .subscribe(object : CommOnlyListHandleSubscriber<FollowFansBean>() {
                override fun onResult(list: List<FollowFansBean>) {
                    list?.let {
                        // The keyword goes back with every page, and the rows are handed over as a
                        // new mutable list built by toMutableList.
                        mRootView.showFollowFans(keywords, it.toMutableList())
                        @Suppress("SENSELESS_COMPARISON")
                        if (page == 1) {
                            // On the first page, a non-empty list only updates the rows. An empty
                            // one shows the empty state and, because the inner check then finds
                            // the list empty, also dismisses progress.
                            if (list.isEmpty()) {
                                mRootView.showEmptyState()
                                if (list.isNotEmpty()) {
                                    mRootView.displayProgress()
                                } else {
                                    mRootView.dismissProgress()
                                }
                            }
                        } else {
                            // On later pages an empty page ends load-more (dismissProgress); any
                            // other lets the next page follow (displayProgress).
                            if (list.isNotEmpty()) {
                                mRootView.displayProgress()
                            } else {
                                mRootView.dismissProgress()
                            }
                        }
                    }
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
