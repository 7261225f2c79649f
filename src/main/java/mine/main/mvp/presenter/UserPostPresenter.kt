/*
 * Loads one page of a user's home list and drives the view's list state. Every non-null page is
 * shown. For pages after the first, the view is also told whether that page had any
 * circle_con_list items. It subscribes with plain RxJava Consumers, so failures go straight to the
 * injected RxErrorHandler and not through a shared subscriber.
 */
package mine.main.mvp.presenter

import android.app.Application

import androidx.fragment.app.FragmentActivity

import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.BaseResponse
import com.pelletia.library.custom.bindLifecycleToDestory

import io.reactivex.functions.Consumer

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import mine.main.contract.UserHomeListModel
import mine.main.contract.UserHomeListView
import mine.main.net.UserHomeListResult

class UserPostPresenter @Inject constructor(model: UserHomeListModel, rootView: UserHomeListView) :
    BasePresenter<UserHomeListModel, UserHomeListView>(model, rootView) {

    @Inject
    lateinit var errorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var imageLoader: com.jess.arms.http.imageloader.ImageLoader

    @Inject
    lateinit var appManager: com.jess.arms.integration.AppManager

    /**
     * Loads one page of a user's home list. Errors go to the injected error handler.
     */
    fun loadPosts(activity: FragmentActivity, userId: Int, page: Int) {
        // The chain ties itself to mRootView's lifecycle, so a destroyed view stops any pending
        // delivery.
        mModel.loadUserHomeList(userId, page).bindLifecycleToDestory(mRootView)
            .subscribe(object : Consumer<BaseResponse<UserHomeListResult>> {
                override fun accept(response: BaseResponse<UserHomeListResult>?) {
                    response?.let {
                        // A null response or null data skips the view entirely, with no empty or
                        // error state shown.
                        val homeListResult = response.data
                        homeListResult?.let { result ->
                            mRootView.showUserHomeList(homeListResult)
                            // Page 1 only shows the result. For example, page 3 with a null or
                            // empty circle_con_list calls showHomeListEmpty, while page 3 with
                            // items calls showHomeListLoading.
                            if (page != 1) {
                                val list = result.circle_con_list
                                if (list == null || list.isEmpty()) {
                                    mRootView.showHomeListEmpty()
                                } else {
                                    mRootView.showHomeListLoading()
                                }
                            }
                        }
                    }
                }
            }, Consumer<Throwable> { e ->
                errorHandler.handlerFactory.handleError(e)
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
